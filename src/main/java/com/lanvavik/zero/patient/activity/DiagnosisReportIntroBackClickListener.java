/*
 * Links a DiagnosisReportIntroActivity view bound through DiagnosisReportIntroActivity_ViewBinding
 * to the activity's click handler.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler. It passes the clicked view to the activity's onViewClickListener, which
 * can branch on its id.
 */
class DiagnosisReportIntroBackClickListener extends DebouncingOnClickListener {
  final DiagnosisReportIntroActivity_ViewBinding binding;
  final DiagnosisReportIntroActivity target;

  DiagnosisReportIntroBackClickListener(DiagnosisReportIntroActivity_ViewBinding binding, DiagnosisReportIntroActivity target) {
    // The base constructor takes no arguments. The debounce state lives in the base class and is
    // shared by every debounced listener.
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
