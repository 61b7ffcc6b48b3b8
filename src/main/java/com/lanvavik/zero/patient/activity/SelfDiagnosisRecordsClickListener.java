/*
 * Debounced click handler for the self-diagnosis records screen. It passes the clicked view to the
 * activity's onViewClickListener, which picks the action from that view, and rapid repeat taps are
 * dropped.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelfDiagnosisRecordsClickListener extends DebouncingOnClickListener {
  private final SelfDiagnosisRecordsActivity_ViewBinding binding;

  private final SelfDiagnosisRecordsActivity activity;

  SelfDiagnosisRecordsClickListener(SelfDiagnosisRecordsActivity_ViewBinding binding,
      SelfDiagnosisRecordsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClickListener(view);
  }
}
