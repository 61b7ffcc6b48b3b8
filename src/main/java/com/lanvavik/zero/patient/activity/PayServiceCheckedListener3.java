/*
 * Checked-change listener that passes a pay service compound button and its new checked state to
 * the activity's onCheckedChangedClick; unlike the click handlers, it is not debounced.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.CompoundButton;

class PayServiceCheckedListener3  implements CompoundButton.OnCheckedChangeListener {
  final PayServiceActivity target;

  final PayServiceActivity_ViewBinding viewBinding;

  PayServiceCheckedListener3 (PayServiceActivity_ViewBinding viewBinding,
      PayServiceActivity target) {
    this.viewBinding = viewBinding;
    this.target = target;
  }

  @Override
  public void onCheckedChanged(CompoundButton p0, boolean p1) {
    target.onCheckedChangedClick(p0, p1);
  }
}
