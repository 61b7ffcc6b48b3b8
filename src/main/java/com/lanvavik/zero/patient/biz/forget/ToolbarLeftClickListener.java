package com.lanvavik.zero.patient.biz.forget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends back-arrow clicks to onClick. The debouncing base ignores rapid repeat clicks.
 */
class ToolbarLeftClickListener extends DebouncingOnClickListener {
  final ForgetPwdActivity_ViewBinding binding;

  final ForgetPwdActivity target;

  ToolbarLeftClickListener(ForgetPwdActivity_ViewBinding binding, ForgetPwdActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onClick(p0);
  }
}
