/*
 * Links a view of AVDiagnosisScheduledPickerActivity to that activity's click handler. The
 * listener itself has no branch: the activity receives the clicked View and works out from its id
 * what the click means.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener for the scheduled picker screen. Forwards the clicked view unchanged to
 * the target's onViewClickListener.
 */
final class AVDiagnosisPickerFinishClickListener extends DebouncingOnClickListener {
  final AVDiagnosisScheduledPickerActivity_ViewBinding binding;

  final AVDiagnosisScheduledPickerActivity target;

  AVDiagnosisPickerFinishClickListener(AVDiagnosisScheduledPickerActivity_ViewBinding binding,
      AVDiagnosisScheduledPickerActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
