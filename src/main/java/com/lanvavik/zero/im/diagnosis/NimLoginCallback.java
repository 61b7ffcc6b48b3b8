/*
 * Handles the NIM login started for one contact. On success the presenter's view opens that
 * contact's chat; on failure the failure code is logged and a toast asks the user to log in again;
 * an exception is only logged. The presenter's mView and mContext are read when the callback
 * fires, not when it is created.
 */
package com.lanvavik.zero.im.diagnosis;

import android.widget.Toast;

import com.lanvavik.zero.common.entity.im.IMContactEntity;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.orhanobut.logger.Logger;

/**
 * Opens the chat with the contact once the re-login succeeds.
 */
class NimLoginCallback implements RequestCallback<LoginInfo> {
    final DiagnosisContactPresenterImpl presenter;
    final IMContactEntity contact;

    NimLoginCallback(DiagnosisContactPresenterImpl presenter, IMContactEntity contact) {
        this.presenter = presenter;
        this.contact = contact;
    }

    @Override
    public void onSuccess(LoginInfo loginInfo) {
        Logger.d("login nim success");
        // The chat opens only on this path, so a failed login leaves the user on the list.
        presenter.mView.openChat(contact);
    }

    @Override
    public void onFailed(int code) {
        Logger.d("login nim failed :" + code);
        Toast.makeText(presenter.mContext, "账号登陆异常，请重新登陆", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onException(Throwable throwable) {
        Logger.e(throwable, "login nim failed");
    }
}
