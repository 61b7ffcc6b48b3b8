/*
 * Debounced click handler that calls the device-connect-success activity's onClicked for each
 * accepted click; the clicked view is not passed on.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeviceConnectSucClickListener  extends DebouncingOnClickListener {
  final DeviceConnectSucActivity target;

  final DeviceConnectSucActivity_ViewBinding viewBinding;

  DeviceConnectSucClickListener (DeviceConnectSucActivity_ViewBinding viewBinding,
      DeviceConnectSucActivity target) {
    this.viewBinding = viewBinding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onClicked();
  }
}
