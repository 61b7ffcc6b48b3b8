/*
 * Debounced click handler that forwards the clicked view to the withdraw progress activity's
 * onViewClickListener and drops rapid repeat clicks; the binding field is unused.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawProgressAltClickListener extends DebouncingOnClickListener {
  private final WithdrawProgressActivity_ViewBinding binding;
  private final WithdrawProgressActivity target;

  WithdrawProgressAltClickListener(WithdrawProgressActivity_ViewBinding binding,
      WithdrawProgressActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
