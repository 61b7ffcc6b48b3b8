/*
 * Debounced click handler for another withdraw progress view; it hands the clicked view to
 * onViewClickListener, and the stored binding is never read.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawProgressClickListener extends DebouncingOnClickListener {
  private final WithdrawProgressActivity_ViewBinding binding;
  private final WithdrawProgressActivity target;

  WithdrawProgressClickListener(WithdrawProgressActivity_ViewBinding binding,
      WithdrawProgressActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
