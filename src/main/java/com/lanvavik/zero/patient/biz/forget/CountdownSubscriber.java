/*
 * Drives the code button during the resend countdown. Each value updates the button's label, and
 * completion re-enables the button with the retry text.
 */
package com.lanvavik.zero.patient.biz.forget;

import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import rx.Observer;

class CountdownSubscriber implements Observer<Long> {
  final ForgetPwdPresenterImpl presenter;

  CountdownSubscriber(ForgetPwdPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onCompleted() {
    ((ForgetPwdView) presenter.mView).setCodeBtn(true);
    ((ForgetPwdView) presenter.mView).setCodeText(presenter.mContext.getString(R.string.again));
  }

  @Override
  public void onError(Throwable e) {
    Logger.d(e.getMessage());
  }

  /**
   * Values count down from the starting number, so 120 shows as "120S" and the last tick shows as
   * "0S".
   */
  @Override
  public void onNext(Long aLong) {
    ((ForgetPwdView) presenter.mView).setCodeText(String.format("%dS", aLong));
  }
}
