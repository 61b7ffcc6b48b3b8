/*
 * Debounced click handler for the health-evaluation screen. It forwards each accepted click,
 * together with its view, to the activity's onViewClickListener, which decides the action from
 * that view.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HealthEvaluationClickListener extends DebouncingOnClickListener {
  private final HealthEvaluationActivity_ViewBinding binding;

  private final HealthEvaluationActivity activity;

  HealthEvaluationClickListener(HealthEvaluationActivity_ViewBinding binding,
      HealthEvaluationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClickListener(view);
  }
}
