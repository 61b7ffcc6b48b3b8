/*
 * Debounced click handler that forwards each accepted click, with the clicked view, to the week
 * selector activity's onViewClickListener method.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WeekSelectorClickListener  extends DebouncingOnClickListener {
  final WeekSelectorActivity target;

  final WeekSelectorActivity_ViewBinding viewBinding;

  WeekSelectorClickListener (WeekSelectorActivity_ViewBinding viewBinding,
      WeekSelectorActivity target) {
    this.viewBinding = viewBinding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onViewClickListener(p0);
  }
}
