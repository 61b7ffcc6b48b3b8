/*
 * Handles the answer to the login log request: an error logs its message, a response logs a fixed
 * line, and completion does nothing.
 */
package com.lanvavik.zero.patient.biz.login;

import com.lanvavik.zero.common.http.ApiResponse;
import com.orhanobut.logger.Logger;

import rx.Subscriber;

/**
 * The login log is best effort: its answer and any failure are only logged, and the login goes on
 * either way.
 */
class LoginLogSubscriber extends Subscriber<ApiResponse> {
    final LoginPresenterImpl presenter;

    LoginLogSubscriber(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Logger.d(e.getMessage());
    }

    @Override
    public void onNext(ApiResponse apiResponse) {
        // The response body is never read, so any answer, success or not, is logged as saved.
        Logger.d("login log saved");
    }
}
