/*
 * Forwards each check-state change of the custom-day checkbox to
 * DaySelectActivity.onCustomCheckedChanged; the view binding attaches it in its constructor and
 * detaches it on unbind.
 */
package com.lanvavik.zero.im.diagnosis.setting.day;

import android.widget.CompoundButton;

class CustomCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final DaySelectActivity_ViewBinding binding;
  final DaySelectActivity target;

  CustomCheckedChangeListener(DaySelectActivity_ViewBinding binding, DaySelectActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean checked) {
    target.onCustomCheckedChanged(button, checked);
  }
}
