/*
 * Observes an ApiResponse<String> for HealthVideoActivity; only errors have an effect, logging the
 * throwable's message, while the response itself and completion are not acted on.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.common.http.ApiResponse;
import com.orhanobut.logger.Logger;

import rx.Observer;

class VideoObserver implements Observer<ApiResponse<String>> {
    final HealthVideoActivity activity;

    VideoObserver(HealthVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Logger.e(e.getMessage());
    }

    @Override
    public void onNext(ApiResponse<String> response) {
    }
}
