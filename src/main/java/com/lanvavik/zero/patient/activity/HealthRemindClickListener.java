/*
 * Debounced click handler that forwards each accepted click, with the clicked view, to the health
 * reminder activity's onViewClickListener method.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HealthRemindClickListener  extends DebouncingOnClickListener {
  final HealthRemindActivity target;

  final HealthRemindActivity_ViewBinding viewBinding;

  HealthRemindClickListener (HealthRemindActivity_ViewBinding viewBinding,
      HealthRemindActivity target) {
    this.viewBinding = viewBinding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onViewClickListener(p0);
  }
}
