/*
 * Debounced click handler for a second bound view of the expert report activity; it forwards the
 * clicked view to onViewClickListener, and the stored binding goes unused.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiagnosisReportExpertsClickListener extends DebouncingOnClickListener {
  private final DiagnosisReportExpertsActivity_ViewBinding binding;
  private final DiagnosisReportExpertsActivity target;

  DiagnosisReportExpertsClickListener(DiagnosisReportExpertsActivity_ViewBinding binding,
      DiagnosisReportExpertsActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
