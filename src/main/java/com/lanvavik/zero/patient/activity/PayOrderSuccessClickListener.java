/*
 * Calls PayOrderSuccessActivity.onPaySuccessClick when a bound view on the payment success screen
 * is clicked. The call is debounced, and the view is not passed on.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PayOrderSuccessClickListener extends DebouncingOnClickListener {
  final PayOrderSuccessActivity_ViewBinding binding;

  final PayOrderSuccessActivity target;

  PayOrderSuccessClickListener(PayOrderSuccessActivity_ViewBinding binding,
      PayOrderSuccessActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onPaySuccessClick();
  }
}
