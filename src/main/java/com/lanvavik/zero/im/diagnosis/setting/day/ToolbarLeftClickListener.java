/*
 * Sends back-button clicks to DaySelectActivity.onClick, which closes the screen for this id; the
 * base class debounces rapid repeated clicks.
 */
package com.lanvavik.zero.im.diagnosis.setting.day;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToolbarLeftClickListener extends DebouncingOnClickListener {
  final DaySelectActivity_ViewBinding binding;
  final DaySelectActivity target;

  ToolbarLeftClickListener(DaySelectActivity_ViewBinding binding, DaySelectActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
