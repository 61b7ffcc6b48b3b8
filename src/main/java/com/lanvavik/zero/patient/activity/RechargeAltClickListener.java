/*
 * Debounced click handler for the recharge screen. It passes each accepted click and its view to
 * the activity's onViewClickListener, which decides the action by view.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeAltClickListener extends DebouncingOnClickListener {
  private final RechargeActivity_ViewBinding binding;

  private final RechargeActivity activity;

  RechargeAltClickListener(RechargeActivity_ViewBinding binding, RechargeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClickListener(view);
  }
}
