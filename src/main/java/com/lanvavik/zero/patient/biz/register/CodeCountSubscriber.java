/*
 * Progress subscriber for the verification code request. On a response it shows the code tip and
 * asks the presenter to start a countdown of 120. On failure it lets the base class handle the
 * error, then enables the code button through the view.
 */
package com.lanvavik.zero.patient.biz.register;

import android.content.Context;
import android.widget.Toast;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;
import com.netease.nim.uikit.R;

class CodeCountSubscriber extends ProgressSubscriber<ApiResponse> {
    final RegisterPresenter presenter;

    CodeCountSubscriber(RegisterPresenter registerPresenter, Context context, String str) {
        super(context, str);
        this.presenter = registerPresenter;
    }

    @Override
    public void onNext(ApiResponse apiResponse) {
        Toast.makeText(this.context, R.string.code_tip, Toast.LENGTH_SHORT).show();
        this.presenter.startCountdown(120);
    }

    @Override
    public void onError(Throwable th) {
        // Base error handling runs first; the button is then enabled so the user can request
        // another code.
        super.onError(th);
        ((RegisterView) this.presenter.mView).setCodeBtn(true);
    }
}
