/*
 * Second debounced click handler for the medical-record editor. It shares the editor's single
 * onViewClickListener entry point, which tells controls apart by the view it receives.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedicalRecordEditClickListener2 extends DebouncingOnClickListener {
  private final MedicalRecordEditActivity_ViewBinding binding;

  private final MedicalRecordEditActivity activity;

  MedicalRecordEditClickListener2(MedicalRecordEditActivity_ViewBinding binding,
      MedicalRecordEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClickListener(view);
  }
}
