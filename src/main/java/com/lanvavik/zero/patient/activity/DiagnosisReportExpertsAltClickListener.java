/*
 * Debounced click handler that ignores rapid repeat clicks and passes the clicked view on to the
 * expert report activity's onViewClickListener. The binding reference is stored but not read here.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiagnosisReportExpertsAltClickListener extends DebouncingOnClickListener {
  private final DiagnosisReportExpertsActivity_ViewBinding binding;
  private final DiagnosisReportExpertsActivity target;

  DiagnosisReportExpertsAltClickListener(DiagnosisReportExpertsActivity_ViewBinding binding,
      DiagnosisReportExpertsActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
