/*
 * Connects another wallet screen view to the shared onViewClickListener. The debouncing base class
 * drops rapid repeats before the handler sees them.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a second debounced tap to the wallet screen's shared onViewClickListener with the
 * tapped view.
 */
class WalletRechargeClickListener extends DebouncingOnClickListener {
  final WalletActivity_ViewBinding binding;
  final WalletActivity target;

  WalletRechargeClickListener(WalletActivity_ViewBinding binding, WalletActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
