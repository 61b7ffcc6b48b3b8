/*
 * Ends the send-code chain started by sendCode. A successful send shows the code_tip toast. On any
 * error, ProgressSubscriber's handling runs first and then the code button is enabled again so the
 * user can retry.
 */
package com.lanvavik.zero.patient.biz.login;

import android.content.Context;
import android.widget.Toast;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;
import com.netease.nim.uikit.R;

class CodeSentSubscriber extends ProgressSubscriber<ApiResponse> {
    final LoginPresenterImpl presenter;

    CodeSentSubscriber(LoginPresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse apiResponse) {
        Toast.makeText(presenter.mContext, R.string.code_tip, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        // super runs first so the base error handling is kept before the view is touched.
        super.onError(e);
        ((LoginView) presenter.mView).setCodeBtn(true);
    }
}
