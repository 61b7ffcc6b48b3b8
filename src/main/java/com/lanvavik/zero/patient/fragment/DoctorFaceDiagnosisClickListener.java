/*
 * Forwards debounced taps on its bound view to TabDoctorFragment.onViewClickListener.
 */
package com.lanvavik.zero.patient.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes the view along so the single shared handler can tell the clicks apart.
 */
class DoctorFaceDiagnosisClickListener extends DebouncingOnClickListener {
  final TabDoctorFragment_ViewBinding binding;

  final TabDoctorFragment target;

  DoctorFaceDiagnosisClickListener(TabDoctorFragment_ViewBinding binding, TabDoctorFragment target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // A tap on any other debounced view within the same window blocks this one, because the flag
    // is static.
    target.onViewClickListener(view);
  }
}
