/*
 * Debounced click handler for the pay-service screen. It passes each accepted click and its view
 * to the activity's onViewClick, which tells controls apart by the view it receives.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayServiceAltClickListener extends DebouncingOnClickListener {
  private final PayServiceActivity_ViewBinding binding;

  private final PayServiceActivity activity;

  PayServiceAltClickListener(PayServiceActivity_ViewBinding binding, PayServiceActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClick(view);
  }
}
