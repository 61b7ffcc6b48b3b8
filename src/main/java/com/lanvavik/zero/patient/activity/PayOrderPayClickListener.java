/*
 * Turns a debounced click on the bound pay button view into PayOrderActivity.onPayClick. The view
 * is not passed, so the activity does not branch on it.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PayOrderPayClickListener extends DebouncingOnClickListener {
  final PayOrderActivity_ViewBinding binding;

  final PayOrderActivity target;

  PayOrderPayClickListener(PayOrderActivity_ViewBinding binding, PayOrderActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onPayClick();
  }
}
