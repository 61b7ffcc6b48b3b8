/*
 * Checks the server's reply to a reminder switch toggle and dismisses the loading dialog. If the
 * server rejects the change, or the request fails, it inverts the switch's current checked state
 * and shows a toast.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.common.http.ApiResponse;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class RemindSwitchSubscriber extends Subscriber<ApiResponse<String>> {
    final RemindCustomActivity activity;

    RemindSwitchSubscriber(RemindCustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(ApiResponse<String> response) {
        // In this reply, success is code 200, not 0. Any other code counts as a rejection.
        if (response.code != 200) {
            activity.scRemind.setChecked(!activity.scRemind.isChecked());
            Toast.makeText(activity.getActivity(), R.string.health_remind_switch_failed, Toast.LENGTH_SHORT).show();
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
        // Inverting the state here, as in onNext, means a network failure also undoes the visible
        // toggle.
        activity.scRemind.setChecked(!activity.scRemind.isChecked());
    }
}
