/*
 * Reports the result of requesting a code and shows a tip once a code is sent. The base class is
 * given a waiting message to display while the request runs.
 */
package com.lanvavik.zero.patient.biz.forget;

import android.content.Context;
import android.widget.Toast;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;
import com.netease.nim.uikit.R;

class SendCodeSubscriber extends ProgressSubscriber<ApiResponse> {
  final ForgetPwdPresenterImpl presenter;

  SendCodeSubscriber(ForgetPwdPresenterImpl presenter, Context context, String message) {
    super(context, message);
    this.presenter = presenter;
  }

  @Override
  public void onNext(ApiResponse apiResponse) {
    Toast.makeText(presenter.mContext, R.string.code_tip, Toast.LENGTH_SHORT).show();
  }

  /**
   * After the base class handles the error, the code button is enabled again.
   */
  @Override
  public void onError(Throwable e) {
    super.onError(e);
    ((ForgetPwdView) presenter.mView).setCodeBtn(true);
  }
}
