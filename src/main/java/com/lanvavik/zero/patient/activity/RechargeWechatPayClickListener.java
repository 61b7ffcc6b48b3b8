/*
 * Debounced relay from one recharge screen view to RechargeActivity.onViewClickListener. That
 * handler is shared with the other recharge views and tells them apart by the view argument.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced tap to the recharge screen's shared onViewClickListener with the tapped
 * view.
 */
class RechargeWechatPayClickListener extends DebouncingOnClickListener {
  final RechargeActivity_ViewBinding binding;
  final RechargeActivity target;

  RechargeWechatPayClickListener(RechargeActivity_ViewBinding binding, RechargeActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
