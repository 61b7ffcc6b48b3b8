/*
 * Handles the result of submitting scale answers. Code 0 clears the answers held by the
 * EvaluationAnswerStore singleton and opens a tips dialog whose cancel and OK listeners receive
 * this subscriber. Any other code shows the server's msg as a toast. Loading is dismissed on
 * completion and on error, and errors are also logged under ScaleActivity.TAG.
 */
package com.lanvavik.zero.patient.activity;

import android.util.Log;
import android.widget.Toast;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.patient.util.EvaluationAnswerStore;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class ScaleSubmitSubscriber extends Subscriber<ApiResponse<Object>> {
    final ScaleActivity activity;

    ScaleSubmitSubscriber(ScaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(ApiResponse<Object> apiResponse) {
        if (apiResponse.code == 0) {
            // Answers are cleared only on success, so after a failed submission they are still
            // held for another attempt.
            EvaluationAnswerStore.getInstance().clearAnswers();
            TipsDialog dialog = new TipsDialog(activity.getActivity());
            dialog.show();
            dialog.setTitle(R.string.health_scale_submitted);
            dialog.setMessage(R.string.health_scale_submitted_msg);
            dialog.setLeftButtonText(R.string.health_scale_later);
            dialog.setRightButtonText(R.string.iknow);
            dialog.setOnCancelClickListener(new SelfDiagnosisCancelListener(this));
            dialog.setOnOkClickListener(new TipsDialogExitListener(this));
        } else {
            Toast.makeText(activity.getActivity(), apiResponse.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCompleted() {
        activity.loading.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        activity.loading.dismiss();
        Log.e(ScaleActivity.TAG, "onError: ", e);
        Toast.makeText(activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }
}
