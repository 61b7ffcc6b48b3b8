/*
 * Passes taps that get through ButterKnife's debounce on to TabDoctorFragment.onViewClickListener.
 */
package com.lanvavik.zero.patient.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the debounced click with its view to the handler shared by seven views.
 */
class DoctorVideoDiagnosisClickListener extends DebouncingOnClickListener {
  final TabDoctorFragment_ViewBinding binding;

  final TabDoctorFragment target;

  DoctorVideoDiagnosisClickListener(TabDoctorFragment_ViewBinding binding, TabDoctorFragment target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Quick taps on this and any other debounced view share one window, so only the first is
    // delivered.
    target.onViewClickListener(view);
  }
}
