/*
 * Debounced click handler for the medical-record editor. It passes the clicked view to the
 * activity's onViewClickListener, which chooses the action based on which view it receives.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedicalRecordEditAltClickListener extends DebouncingOnClickListener {
  private final MedicalRecordEditActivity_ViewBinding binding;

  private final MedicalRecordEditActivity activity;

  MedicalRecordEditAltClickListener(MedicalRecordEditActivity_ViewBinding binding,
      MedicalRecordEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClickListener(view);
  }
}
