/*
 * Binds another settings row to the shared onItemClick handler. Because the base class is
 * debounced, a rapid second tap on any bound view is not delivered.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends another SettingsActivity item's clicks to onItemClick. The base class drops rapid repeat
 * clicks.
 */
class SettingsMemberInfoClickListener  extends DebouncingOnClickListener {
  final SettingsActivity target;

  final SettingsActivity_ViewBinding viewBinding;

  SettingsMemberInfoClickListener (SettingsActivity_ViewBinding viewBinding,
      SettingsActivity target) {
    this.viewBinding = viewBinding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    // The view identifies the tapped settings row.
    target.onItemClick(p0);
  }
}
