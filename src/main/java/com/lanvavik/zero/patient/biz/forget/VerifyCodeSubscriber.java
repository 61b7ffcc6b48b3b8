/*
 * Handles the verify-code reply by passing the phone and code it was built with to the view, which
 * opens the password reset screen.
 */
package com.lanvavik.zero.patient.biz.forget;

import android.content.Context;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;

class VerifyCodeSubscriber extends ProgressSubscriber<ApiResponse> {
  private final String code;

  private final String phone;

  final ForgetPwdPresenterImpl presenter;

  VerifyCodeSubscriber(
      ForgetPwdPresenterImpl presenter,
      Context context,
      String message,
      String phone,
      String code) {
    super(context, message);
    this.presenter = presenter;
    this.phone = phone;
    this.code = code;
  }

  /**
   * Only a successful value moves the user on; errors are left to the base class.
   */
  @Override
  public void onNext(ApiResponse apiResponse) {
    ((ForgetPwdView) presenter.mView).modifyPwd(phone, code);
  }
}
