/*
 * Watches an evaluation API call only for failures: onNext ignores the response and onCompleted
 * does nothing, so success has no visible effect here.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.common.http.ApiResponse;
import com.orhanobut.logger.Logger;

import rx.Observer;

class EvaluationErrorObserver implements Observer<ApiResponse<String>> {
    final EvaluationActivity this$0;

    public void onCompleted() {
    }

    EvaluationErrorObserver(EvaluationActivity evaluationActivity) {
        this.this$0 = evaluationActivity;
    }

    public void onError(Throwable t) {
        // Logs just the message text, without the stack trace.
        Logger.e(t.getMessage());
    }

    public void onNext(ApiResponse<String> statusApiResponse) {
    }
}
