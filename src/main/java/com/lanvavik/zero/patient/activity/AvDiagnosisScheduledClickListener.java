/*
 * Routes clicks from views bound by AVDiagnosisScheduledActivity_ViewBinding to the activity's
 * shared onViewClickListener. It passes the clicked view so the activity can branch on its id, and
 * the debouncing base class filters rapid repeat taps.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvDiagnosisScheduledClickListener extends DebouncingOnClickListener {
  final AVDiagnosisScheduledActivity_ViewBinding binding;
  final AVDiagnosisScheduledActivity target;

  AvDiagnosisScheduledClickListener(AVDiagnosisScheduledActivity_ViewBinding binding,
      final AVDiagnosisScheduledActivity target) {
    this.binding = binding;
    this.target = target;
  }
  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
