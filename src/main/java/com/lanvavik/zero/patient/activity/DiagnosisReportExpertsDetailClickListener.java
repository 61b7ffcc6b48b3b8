/*
 * Debounced click handler for another view on the expert report detail screen; the clicked view
 * goes to onViewClickListener, and the binding field stays unused.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiagnosisReportExpertsDetailClickListener extends DebouncingOnClickListener {
  private final DiagnosisReportExpertsDetailActivity_ViewBinding binding;
  private final DiagnosisReportExpertsDetailActivity target;

  DiagnosisReportExpertsDetailClickListener(DiagnosisReportExpertsDetailActivity_ViewBinding binding,
      DiagnosisReportExpertsDetailActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
