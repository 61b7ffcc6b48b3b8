/*
 * Takes the profile returned at the end of the SMS-code login chain and hands it to
 * handleLoginSuccess, passing the logging message to ProgressSubscriber.
 */
package com.lanvavik.zero.patient.biz.login;

import android.content.Context;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;
import com.lanvavik.zero.patient.api.entity.UserEntity;

class CodeLoginSubscriber extends ProgressSubscriber<ApiResponse<UserEntity>> {
    final LoginPresenterImpl presenter;

    CodeLoginSubscriber(LoginPresenterImpl presenter, Context context, String message) {
        super(context, message);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<UserEntity> response) {
        // 12 matches CODE_LOGIN in LoginPresenterImpl and is sent as the loggerType of the login
        // log.
        presenter.handleLoginSuccess(response.t, 12);
    }
}
