/*
 * Passes debounced taps on the withdraw screen's bound views to the activity's single click
 * handler, which receives the clicked view.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawActivityTapListener extends DebouncingOnClickListener {
  final WithdrawActivity_ViewBinding binding;
  final WithdrawActivity target;

  WithdrawActivityTapListener(WithdrawActivity_ViewBinding binding, WithdrawActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
