/*
 * Debounced click handler on the pay-service screen. It sends the clicked view to onViewClick, the
 * same entry point the other pay-service click handler uses.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayServiceClickListener extends DebouncingOnClickListener {
  private final PayServiceActivity_ViewBinding binding;

  private final PayServiceActivity activity;

  PayServiceClickListener(PayServiceActivity_ViewBinding binding, PayServiceActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClick(view);
  }
}
