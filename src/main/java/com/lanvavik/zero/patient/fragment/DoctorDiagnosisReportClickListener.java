/*
 * Routes debounced taps on its view to TabDoctorFragment.onViewClickListener.
 */
package com.lanvavik.zero.patient.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes the clicked view through, because one handler serves all seven bound views.
 */
class DoctorDiagnosisReportClickListener extends DebouncingOnClickListener {
  final TabDoctorFragment_ViewBinding binding;

  final TabDoctorFragment target;

  DoctorDiagnosisReportClickListener(TabDoctorFragment_ViewBinding binding, TabDoctorFragment target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Only taps that pass the debounce flag shared by every ButterKnife debounced listener get
    // here, so quick taps across views are dropped too.
    target.onViewClickListener(view);
  }
}
