package com.lanvavik.zero.patient.activity;

import android.widget.CompoundButton;

/**
 * Forwards every checked-state change, checked or not, to the recharge screen's
 * onCheckedChangedClick.
 */
class RechargeCheckedListener2 implements CompoundButton.OnCheckedChangeListener {
  final RechargeActivity_ViewBinding binding;
  final RechargeActivity target;

  RechargeCheckedListener2(RechargeActivity_ViewBinding binding,
      RechargeActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    target.onCheckedChangedClick(compoundButton, isChecked);
  }
}
