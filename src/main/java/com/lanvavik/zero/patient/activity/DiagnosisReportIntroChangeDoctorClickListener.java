/*
 * Passes debounced clicks from a bound DiagnosisReportIntroActivity view to onViewClickListener,
 * which tells controls apart by the view.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiagnosisReportIntroChangeDoctorClickListener extends DebouncingOnClickListener {
  final DiagnosisReportIntroActivity_ViewBinding binding;

  final DiagnosisReportIntroActivity target;

  DiagnosisReportIntroChangeDoctorClickListener (DiagnosisReportIntroActivity_ViewBinding binding, DiagnosisReportIntroActivity target) {
    this.binding = binding;
    this.target = target;
  }

      /**
       * Skipped while another debounced click is still pending.
       */
      @Override
      public void doClick(View view) {
        target.onViewClickListener(view);
      }
}
