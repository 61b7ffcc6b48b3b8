/*
 * Debounced click handler that forwards each accepted click and its view to the pay service
 * activity's shared onViewClick method.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayServiceClickListener22  extends DebouncingOnClickListener {
  final PayServiceActivity target;

  final PayServiceActivity_ViewBinding viewBinding;

  PayServiceClickListener22 (PayServiceActivity_ViewBinding viewBinding,
      PayServiceActivity target) {
    this.viewBinding = viewBinding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onViewClick(p0);
  }
}
