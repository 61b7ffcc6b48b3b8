/*
 * Connects one more settings row to SettingsActivity.onItemClick. The ButterKnife base class
 * decides whether a tap is accepted before doClick runs.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends SettingsActivity item clicks to onItemClick. The base class drops rapid repeat clicks.
 */
class SettingsCheckVersionClickListener  extends DebouncingOnClickListener {
  final SettingsActivity target;

  final SettingsActivity_ViewBinding viewBinding;

  SettingsCheckVersionClickListener (SettingsActivity_ViewBinding viewBinding,
      SettingsActivity target) {
    this.viewBinding = viewBinding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    // The view tells onItemClick which settings row was tapped.
    target.onItemClick(p0);
  }
}
