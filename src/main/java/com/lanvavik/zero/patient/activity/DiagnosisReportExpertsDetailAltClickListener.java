/*
 * Debounced click handler that hands the clicked view to the expert report detail activity's
 * onViewClickListener and drops rapid repeat clicks. The binding field is kept but never read.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiagnosisReportExpertsDetailAltClickListener extends DebouncingOnClickListener {
  private final DiagnosisReportExpertsDetailActivity_ViewBinding binding;
  private final DiagnosisReportExpertsDetailActivity target;

  DiagnosisReportExpertsDetailAltClickListener(DiagnosisReportExpertsDetailActivity_ViewBinding binding,
      DiagnosisReportExpertsDetailActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
