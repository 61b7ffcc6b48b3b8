/*
 * ButterKnife debounced relay for one recharge screen view. Accepted taps go to
 * RechargeActivity.onViewClickListener, which several recharge views share and which branches on
 * the view it receives.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a second debounced tap to the recharge screen's shared onViewClickListener with the
 * tapped view.
 */
class RechargeUnionPayClickListener extends DebouncingOnClickListener {
  final RechargeActivity_ViewBinding binding;
  final RechargeActivity target;

  RechargeUnionPayClickListener(RechargeActivity_ViewBinding binding, RechargeActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
