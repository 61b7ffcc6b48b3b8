/*
 * Routes clicks from a BankCardActivity view bound by its ViewBinding to the activity's
 * onViewClickListener.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife's debouncing base passes a click to doClick only when no other debounced click is
 * pending, so rapid taps arrive once.
 */
class BankCardBackClickListener extends DebouncingOnClickListener {
  private final BankCardActivity_ViewBinding binding;
  private final BankCardActivity target;

  BankCardBackClickListener(BankCardActivity_ViewBinding binding,
      BankCardActivity target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * The view is passed on unchanged so the one handler can tell which bound view fired.
   */
  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
