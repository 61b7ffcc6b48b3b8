/*
 * Reports the outcome of saving a custom reminder, which yields two responses: success is toasted
 * and the activity finished only when both taskResp and tipResp carry code 200, otherwise a
 * failure toast appears.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.netease.nim.uikit.R;

import rx.Subscriber;

class RemindSaveSubscriber extends Subscriber<RemindCustomActivity.RemindResponses> {
    final RemindCustomActivity activity;

    RemindSaveSubscriber(RemindCustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(RemindCustomActivity.RemindResponses responses) {
        // Success here is code 200 rather than 0, and a single failing response is enough to
        // report failure.
        if (responses.taskResp.code == 200 && responses.tipResp.code == 200) {
            Toast.makeText(activity.getActivity(), com.lanvavik.zero.patient.R.string.set_remind_success, Toast
                    .LENGTH_SHORT).show();
            activity.finish();
        } else {
            Toast.makeText(activity.getActivity(), com.lanvavik.zero.patient.R.string.set_remind_failure, Toast
                    .LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCompleted() {
        activity.loading.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        activity.loading.dismiss();
        Toast.makeText(activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }
}
