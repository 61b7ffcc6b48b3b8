/*
 * Debounced click handler that sends each accepted click, with its view, to the pay service
 * activity's onViewClick for dispatch.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayServiceClickListener3  extends DebouncingOnClickListener {
  final PayServiceActivity target;

  final PayServiceActivity_ViewBinding viewBinding;

  PayServiceClickListener3 (PayServiceActivity_ViewBinding viewBinding,
      PayServiceActivity target) {
    this.viewBinding = viewBinding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onViewClick(p0);
  }
}
