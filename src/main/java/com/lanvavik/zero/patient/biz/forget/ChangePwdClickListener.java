/*
 * Routes debounced clicks on the change-password button to ForgetPwdActivity.onClick, which
 * validates the phone and code before asking the presenter to verify them.
 */
package com.lanvavik.zero.patient.biz.forget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePwdClickListener extends DebouncingOnClickListener {
  final ForgetPwdActivity_ViewBinding binding;

  final ForgetPwdActivity target;

  ChangePwdClickListener(ForgetPwdActivity_ViewBinding binding, ForgetPwdActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onClick(p0);
  }
}
