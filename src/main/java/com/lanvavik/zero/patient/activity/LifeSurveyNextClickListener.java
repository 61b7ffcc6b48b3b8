/*
 * Sends debounced clicks from a bound LifeSurveyActivity view to onMoveClick, along with the view.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LifeSurveyNextClickListener extends DebouncingOnClickListener {
  final LifeSurveyActivity target;

  LifeSurveyNextClickListener(LifeSurveyActivity_ViewBinding binding, LifeSurveyActivity target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * Declared after the constructor but still assigned in it, as a blank final must be.
   */
  final LifeSurveyActivity_ViewBinding binding;

  @Override
  public void doClick(View view) {
    target.onMoveClick(view);
  }
}
