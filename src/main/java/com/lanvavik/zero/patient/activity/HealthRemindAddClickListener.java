/*
 * Ties a HealthRemindActivity view bound by HealthRemindActivity_ViewBinding to the activity's
 * onViewClickListener.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends another HealthRemindActivity view's clicks to onViewClickListener. The base class drops
 * rapid repeat clicks.
 */
class HealthRemindAddClickListener  extends DebouncingOnClickListener {
  final HealthRemindActivity target;

  final HealthRemindActivity_ViewBinding viewBinding;

  HealthRemindAddClickListener (HealthRemindActivity_ViewBinding viewBinding,
      HealthRemindActivity target) {
    this.viewBinding = viewBinding;
    this.target = target;
  }

  /**
   * Runs only if no debounced click is pending; the base class enables clicks again on the next
   * main-thread pass.
   */
  @Override
  public void doClick(View p0) {
    // The view passed tells the shared handler which control fired.
    target.onViewClickListener(p0);
  }
}
