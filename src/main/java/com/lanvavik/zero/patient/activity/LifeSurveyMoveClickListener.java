/*
 * Debounced click listener that forwards the clicked view to LifeSurveyActivity.onMoveClick
 * instead of a general view-click handler.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LifeSurveyMoveClickListener extends DebouncingOnClickListener {
  final LifeSurveyActivity_ViewBinding binding;

  final LifeSurveyActivity target;

  LifeSurveyMoveClickListener (LifeSurveyActivity_ViewBinding binding, LifeSurveyActivity target) {
    this.binding = binding;
    this.target = target;
  }

      @Override
      public void doClick(View view) {
        target.onMoveClick(view);
      }
}
