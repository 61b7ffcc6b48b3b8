/*
 * Handles the result of sending a verification code: any response starts a 120-second countdown,
 * and a failure re-enables the code button.
 */
package com.lanvavik.zero.patient.biz.register.certified;

import android.content.Context;
import android.widget.Toast;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;
import com.netease.nim.uikit.R;

class ObtainCodeSubscriber extends ProgressSubscriber<ApiResponse> {
    final CertifiedPresenterImpl presenter;

    ObtainCodeSubscriber(CertifiedPresenterImpl presenter, Context context, String message) {
        super(context, message);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse response) {
        Toast.makeText(context, R.string.code_tip, Toast.LENGTH_SHORT).show();
        // Any delivered response reaches here, whatever its code. 120 gives 121 ticks, from 120S
        // down to 0S.
        presenter.startCountdown(120);
    }

    @Override
    public void onError(Throwable e) {
        // The base class handles the error first, then the button is enabled so the user can
        // retry.
        super.onError(e);
        ((CertifiedView) presenter.mView).setCodeBtn(true);
    }
}
