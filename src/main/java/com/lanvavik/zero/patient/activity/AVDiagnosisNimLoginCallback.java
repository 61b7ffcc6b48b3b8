/*
 * Logs the outcome of the NIM login and changes no state, so a failed login shows up only in the
 * log.
 */
package com.lanvavik.zero.patient.activity;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.orhanobut.logger.Logger;

class AVDiagnosisNimLoginCallback implements RequestCallback<LoginInfo> {
    final AVDiagnosisActivity this$0;

    AVDiagnosisNimLoginCallback(AVDiagnosisActivity aVDiagnosisActivity) {
        this.this$0 = aVDiagnosisActivity;
    }

    public void onSuccess(LoginInfo loginInfo) {
        Logger.d("login nim success");
    }

    public void onFailed(int i) {
        // The failure code is written to the debug log unchanged.
        Logger.d("login nim failed :" + i);
    }

    public void onException(Throwable throwable) {
        Logger.e(throwable, "login nim failed");
    }
}
