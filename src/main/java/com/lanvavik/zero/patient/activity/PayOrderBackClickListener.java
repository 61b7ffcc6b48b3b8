/*
 * Turns a debounced click on the pay order screen's bound back view into a call to
 * PayOrderActivity.onBackPressedClick. The clicked view itself is ignored.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PayOrderBackClickListener extends DebouncingOnClickListener {
  final PayOrderActivity_ViewBinding binding;

  final PayOrderActivity target;

  PayOrderBackClickListener(PayOrderActivity_ViewBinding binding, PayOrderActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onBackPressedClick();
  }
}
