/*
 * Connects a DeviceConnectActivity view bound by DeviceConnectActivity_ViewBinding to the
 * activity's single onViewClickListener.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends clicks from DeviceConnectActivity's bound views to its handler. The base class drops rapid
 * repeat clicks.
 */
class DeviceConnectStartClickListener  extends DebouncingOnClickListener {
  final DeviceConnectActivity target;

  final DeviceConnectActivity_ViewBinding viewBinding;

  DeviceConnectStartClickListener (DeviceConnectActivity_ViewBinding viewBinding,
      DeviceConnectActivity target) {
    this.viewBinding = viewBinding;
    this.target = target;
  }

  /**
   * Runs only while the shared debounce flag is set; the base class clears it and sets it again on
   * the next main-thread pass.
   */
  @Override
  public void doClick(View p0) {
    // The clicked view is passed on so the activity can tell which view fired.
    target.onViewClickListener(p0);
  }
}
