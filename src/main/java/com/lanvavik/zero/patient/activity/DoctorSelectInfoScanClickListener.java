/*
 * Connects a DoctorSelectInfoActivity view bound by DoctorSelectInfoActivity_ViewBinding to the
 * activity's onClicked handler.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends clicks from DoctorSelectInfoActivity's bound views to onClicked. The base class drops
 * rapid repeat clicks.
 */
class DoctorSelectInfoScanClickListener  extends DebouncingOnClickListener {
  final DoctorSelectInfoActivity target;

  final DoctorSelectInfoActivity_ViewBinding viewBinding;

  DoctorSelectInfoScanClickListener (DoctorSelectInfoActivity_ViewBinding viewBinding,
      DoctorSelectInfoActivity target) {
    this.viewBinding = viewBinding;
    this.target = target;
  }

  /**
   * Reached only after the base class has turned off all debounced clicks until its posted
   * re-enable runs.
   */
  @Override
  public void doClick(View p0) {
    // The view is passed through, so one handler serves every bound view.
    target.onClicked(p0);
  }
}
