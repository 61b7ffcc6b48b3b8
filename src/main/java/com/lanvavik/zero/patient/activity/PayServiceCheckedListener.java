/*
 * Relays check-state changes from a compound button on the pay-service screen to the activity's
 * onCheckedChangedClick. The button and its new state are passed unchanged, and no debouncing is
 * applied.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.CompoundButton;

class PayServiceCheckedListener implements CompoundButton.OnCheckedChangeListener {
  private final PayServiceActivity_ViewBinding binding;

  private final PayServiceActivity activity;

  PayServiceCheckedListener(PayServiceActivity_ViewBinding binding, PayServiceActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    activity.onCheckedChangedClick(button,isChecked);
  }
}
