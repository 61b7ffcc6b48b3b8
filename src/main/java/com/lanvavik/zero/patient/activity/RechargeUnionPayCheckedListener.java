/*
 * Bridges a compound button on the recharge screen to RechargeActivity.onCheckedChangedClick. It
 * does no debouncing, so every state change reaches the handler, including changes made through
 * setChecked in code.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.CompoundButton;

/**
 * Forwards every checked-state change, checked or not, to the recharge screen's
 * onCheckedChangedClick.
 */
class RechargeUnionPayCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final RechargeActivity_ViewBinding binding;
  final RechargeActivity target;

  RechargeUnionPayCheckedListener(RechargeActivity_ViewBinding binding,
      RechargeActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    target.onCheckedChangedClick(compoundButton, isChecked);
  }
}
