/*
 * Turns debounced taps on its view into calls to TabDoctorFragment.onViewClickListener.
 */
package com.lanvavik.zero.patient.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Hands the clicked view to the fragment's shared handler, which serves all seven views.
 */
class DoctorPrivateDoctorClickListener extends DebouncingOnClickListener {
  final TabDoctorFragment_ViewBinding binding;

  final TabDoctorFragment target;

  DoctorPrivateDoctorClickListener(TabDoctorFragment_ViewBinding binding, TabDoctorFragment target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The debounce check happens in the base onClick; this runs only when that check lets the tap
    // through.
    target.onViewClickListener(view);
  }
}
