/*
 * Forwards each debounced click on its bound view to the target activity's onViewClickListener
 * with the clicked view, so that one handler can switch on the view id.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AVDiagnosisPickerClickListener extends DebouncingOnClickListener {
  final AVDiagnosisScheduledPickerActivity_ViewBinding binding;
  final AVDiagnosisScheduledPickerActivity target;

  AVDiagnosisPickerClickListener(
      AVDiagnosisScheduledPickerActivity_ViewBinding binding,
      AVDiagnosisScheduledPickerActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onViewClickListener(p0);
  }
}
