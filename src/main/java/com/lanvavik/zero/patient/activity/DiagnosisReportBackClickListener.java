/*
 * Debounced click handler that routes each accepted click to the diagnosis report activity's
 * onBackpressClick, without regard to which view was clicked.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiagnosisReportBackClickListener  extends DebouncingOnClickListener {
  final DiagnosisReportActivity target;

  final DiagnosisReportActivity_ViewBinding viewBinding;

  DiagnosisReportBackClickListener (DiagnosisReportActivity_ViewBinding viewBinding,
      DiagnosisReportActivity target) {
    this.viewBinding = viewBinding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onBackpressClick();
  }
}
