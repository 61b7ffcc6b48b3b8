/*
 * Relays check-state changes from a compound button on the recharge screen to
 * onCheckedChangedClick. The button and its new state are passed unchanged, and no debouncing is
 * applied.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.CompoundButton;

class RechargeCheckedListener implements CompoundButton.OnCheckedChangeListener {
  private final RechargeActivity_ViewBinding binding;

  private final RechargeActivity activity;

  RechargeCheckedListener(RechargeActivity_ViewBinding binding, RechargeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    activity.onCheckedChangedClick(button,isChecked);
  }
}
