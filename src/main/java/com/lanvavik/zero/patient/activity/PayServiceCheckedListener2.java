/*
 * Forwards each checked-state change of the bound compound button to the payment screen's
 * onCheckedChangedClick, passing the button and its new state.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.CompoundButton;

class PayServiceCheckedListener2 implements CompoundButton.OnCheckedChangeListener {
  final PayServiceActivity_ViewBinding binding;
  final PayServiceActivity target;

  PayServiceCheckedListener2(PayServiceActivity_ViewBinding binding,
      PayServiceActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    target.onCheckedChangedClick(compoundButton, isChecked);
  }
}
