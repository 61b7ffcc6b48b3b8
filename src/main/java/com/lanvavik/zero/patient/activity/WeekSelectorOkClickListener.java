/*
 * Debounced relay for a week selector view. Taps reach WeekSelectorActivity.onViewClickListener
 * with the tapped view, which the handler uses to branch.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends another WeekSelectorActivity view's clicks to onViewClickListener. The base class drops
 * rapid repeat clicks.
 */
class WeekSelectorOkClickListener  extends DebouncingOnClickListener {
  final WeekSelectorActivity target;

  final WeekSelectorActivity_ViewBinding viewBinding;

  WeekSelectorOkClickListener (WeekSelectorActivity_ViewBinding viewBinding,
      WeekSelectorActivity target) {
    this.viewBinding = viewBinding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    // The handler branches on the view passed here.
    target.onViewClickListener(p0);
  }
}
