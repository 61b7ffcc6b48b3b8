/*
 * Delivers each debounced tap, view included, to TabDoctorFragment.onViewClickListener.
 */
package com.lanvavik.zero.patient.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Hands over the clicked view, since all seven bindings share one fragment handler.
 */
class DoctorFollowDiagnosisClickListener extends DebouncingOnClickListener {
  final TabDoctorFragment_ViewBinding binding;

  final TabDoctorFragment target;

  DoctorFollowDiagnosisClickListener(TabDoctorFragment_ViewBinding binding, TabDoctorFragment target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Called at most once per debounce window, which ButterKnife counts across all its debounced
    // listeners at once.
    target.onViewClickListener(view);
  }
}
