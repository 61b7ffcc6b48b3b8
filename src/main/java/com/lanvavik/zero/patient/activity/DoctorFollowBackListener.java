/*
 * Sends a debounced click to DoctorFollowActivity.onBack and ignores which view was tapped.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorFollowBackListener extends DebouncingOnClickListener {
  final DoctorFollowActivity_ViewBinding binding;

  final DoctorFollowActivity target;

  DoctorFollowBackListener(DoctorFollowActivity_ViewBinding binding,
                           DoctorFollowActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Debouncing in the base class drops repeat taps that arrive before the first click has been
    // handled.
    target.onBack();
  }
}
