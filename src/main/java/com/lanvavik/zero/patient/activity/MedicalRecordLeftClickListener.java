/*
 * Ties a MedicalRecordActivity view, bound by MedicalRecordActivity_ViewBinding, to the activity's
 * onViewClickListener.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener for the medical record screen. Passes the clicked view to
 * onViewClickListener.
 */
final class MedicalRecordLeftClickListener extends DebouncingOnClickListener {
  final MedicalRecordActivity_ViewBinding binding;

  final MedicalRecordActivity target;

  MedicalRecordLeftClickListener(MedicalRecordActivity_ViewBinding binding,
      MedicalRecordActivity target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * Skipped while the shared debounce flag is off; the base class sets it again from a task posted
   * to the view.
   */
  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
