/*
 * Second debouncing click listener with the same behaviour: the clicked view goes to the payment
 * screen's onViewClick, and rapid repeat taps are suppressed.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayServiceClickListener2 extends DebouncingOnClickListener {
  final PayServiceActivity_ViewBinding binding;
  final PayServiceActivity target;

  PayServiceClickListener2(PayServiceActivity_ViewBinding binding,
      PayServiceActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClick(view);
  }
}
