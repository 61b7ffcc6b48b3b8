/*
 * Debounced click handler on the recharge screen. It sends the clicked view to
 * onViewClickListener, the same entry point the other recharge click handler uses.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeClickListener extends DebouncingOnClickListener {
  private final RechargeActivity_ViewBinding binding;

  private final RechargeActivity activity;

  RechargeClickListener(RechargeActivity_ViewBinding binding, RechargeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClickListener(view);
  }
}
