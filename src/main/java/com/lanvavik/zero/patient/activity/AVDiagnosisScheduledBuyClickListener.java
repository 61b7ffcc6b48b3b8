/*
 * Links a view of AVDiagnosisScheduledActivity to the activity's onViewClickListener. The recharge
 * listener calls that same method, so the view's id is the only thing that tells the buy click
 * apart.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that passes the tapped view unchanged to the activity's
 * onViewClickListener.
 */
class AVDiagnosisScheduledBuyClickListener extends DebouncingOnClickListener {
  final AVDiagnosisScheduledActivity_ViewBinding binding;

  final AVDiagnosisScheduledActivity target;

  AVDiagnosisScheduledBuyClickListener (AVDiagnosisScheduledActivity_ViewBinding binding, AVDiagnosisScheduledActivity target) {
    this.binding = binding;
    this.target = target;
  }

      @Override
      public void doClick(View view) {
        target.onViewClickListener(view);
      }
}
