/*
 * Sends debounced clicks on the bank card screen's bound views to the activity's single click
 * handler. The handler receives the view that was clicked, so it can branch on which one was
 * pressed.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankCardClickListener extends DebouncingOnClickListener {
  final BankCardActivity_ViewBinding binding;
  final BankCardActivity target;

  BankCardClickListener(BankCardActivity_ViewBinding binding, BankCardActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
