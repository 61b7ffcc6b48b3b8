/*
 * Debounced click handler that sends each accepted click and its view to the evaluation activity's
 * shared onViewClickListener.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaluationClickListener2  extends DebouncingOnClickListener {
  final EvaluationActivity target;

  final EvaluationActivity_ViewBinding viewBinding;

  EvaluationClickListener2 (EvaluationActivity_ViewBinding viewBinding, EvaluationActivity target) {
    this.viewBinding = viewBinding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onViewClickListener(p0);
  }
}
