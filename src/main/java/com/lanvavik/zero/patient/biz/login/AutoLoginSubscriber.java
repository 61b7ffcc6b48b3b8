/*
 * Receives the profile fetched by autoLogin and hands it to handleLoginSuccess, with
 * ProgressSubscriber built from the context alone.
 */
package com.lanvavik.zero.patient.biz.login;

import android.content.Context;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;
import com.lanvavik.zero.patient.api.entity.UserEntity;

class AutoLoginSubscriber extends ProgressSubscriber<ApiResponse<UserEntity>> {
    final LoginPresenterImpl presenter;

    AutoLoginSubscriber(LoginPresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<UserEntity> response) {
        // Way 0 makes handleLoginSuccess skip the login log, so this path only refreshes stored
        // state and navigation.
        presenter.handleLoginSuccess(response.t, 0);
    }
}
