/*
 * Debounced relay from one wallet screen view into WalletActivity.onViewClickListener. That
 * handler is shared with the recharge view and branches on the view it receives.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced tap to the wallet screen's shared onViewClickListener with the tapped view.
 */
class WalletBalanceDetailClickListener extends DebouncingOnClickListener {
  final WalletActivity_ViewBinding binding;
  final WalletActivity target;

  WalletBalanceDetailClickListener(WalletActivity_ViewBinding binding, WalletActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
