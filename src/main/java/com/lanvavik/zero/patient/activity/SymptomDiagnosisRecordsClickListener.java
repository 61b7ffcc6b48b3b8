/*
 * Debounced relay from the symptom diagnosis records view into the activity's shared
 * onViewClickListener, which switches on the tapped view.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SymptomDiagnosisRecordsClickListener extends DebouncingOnClickListener {
  private final SymptomDiagnosisActivity_ViewBinding binding;

  private final SymptomDiagnosisActivity activity;

  SymptomDiagnosisRecordsClickListener(SymptomDiagnosisActivity_ViewBinding binding,
      SymptomDiagnosisActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClickListener(view);
  }
}
