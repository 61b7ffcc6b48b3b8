/*
 * Sends confirm-button clicks to DaySelectActivity.onClick, which validates the chosen day and
 * returns it; the base class debounces rapid repeated clicks.
 */
package com.lanvavik.zero.im.diagnosis.setting.day;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToolbarRightClickListener extends DebouncingOnClickListener {
  final DaySelectActivity_ViewBinding binding;
  final DaySelectActivity target;

  ToolbarRightClickListener(DaySelectActivity_ViewBinding binding, DaySelectActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
