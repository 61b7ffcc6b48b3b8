/*
 * Debounced click listener for the retry control that forwards the clicked view to
 * AVDiagnosisScheduledActivity.onViewClickListener, where the handler must tell views apart.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AVDiagnosisScheduledRetryClickListener extends DebouncingOnClickListener {
  final AVDiagnosisScheduledActivity_ViewBinding binding;

  final AVDiagnosisScheduledActivity target;

  AVDiagnosisScheduledRetryClickListener (AVDiagnosisScheduledActivity_ViewBinding binding, AVDiagnosisScheduledActivity target) {
    this.binding = binding;
    this.target = target;
  }

      /**
       * The debouncing base class calls this in place of onClick.
       */
      @Override
      public void doClick(View view) {
        target.onViewClickListener(view);
      }
}
