/*
 * Receives the NIM login result from MainPresenterImpl.loginNim and only logs it: a success, a
 * failure code, or an exception with its stack trace. It keeps no state and schedules no retry;
 * relogin comes from observeNimStatus.
 */
package com.lanvavik.zero.patient.biz.main;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.orhanobut.logger.Logger;

class NimLoginCallback implements RequestCallback<LoginInfo> {
    final MainPresenterImpl presenter;

    NimLoginCallback(MainPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LoginInfo loginInfo) {
        Logger.d("login nim success");
    }

    @Override
    public void onFailed(int i) {
        Logger.d("login nim failed :" + i);
    }

    @Override
    public void onException(Throwable throwable) {
        Logger.e(throwable, "login nim failed");
    }
}
