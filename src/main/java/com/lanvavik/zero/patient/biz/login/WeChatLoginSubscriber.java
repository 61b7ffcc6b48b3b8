/*
 * Ends the WeChat login chain: a profile goes to handleLoginSuccess with way 13. On error,
 * ProgressSubscriber's handling runs first, and an HTTP 404 additionally opens CertifiedActivity.
 * Other errors get only the base handling.
 */
package com.lanvavik.zero.patient.biz.login;

import android.content.Context;
import android.content.Intent;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;
import com.lanvavik.zero.patient.api.entity.UserEntity;
import com.lanvavik.zero.patient.biz.register.certified.CertifiedActivity;

import retrofit2.HttpException;

class WeChatLoginSubscriber extends ProgressSubscriber<ApiResponse<UserEntity>> {
    final LoginPresenterImpl presenter;

    WeChatLoginSubscriber(LoginPresenterImpl presenter, Context context, String message, int countDown) {
        // countDown is passed straight to ProgressSubscriber; loginByWeChat passes 1.
        super(context, message, countDown);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<UserEntity> response) {
        presenter.handleLoginSuccess(response.t, 13);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // a 404 response opens the certification screen
        if (e instanceof HttpException && ((HttpException) e).code() == 404) {
            Intent intent = new Intent(presenter.mContext, CertifiedActivity.class);
            presenter.mContext.startActivity(intent);
        }
    }
}
