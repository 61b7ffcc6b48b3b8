/*
 * Debounced click handler that forwards each accepted click and its view to the evaluation
 * activity's common onViewClickListener method for dispatch.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaluationClickListener3  extends DebouncingOnClickListener {
  final EvaluationActivity target;

  final EvaluationActivity_ViewBinding viewBinding;

  EvaluationClickListener3 (EvaluationActivity_ViewBinding viewBinding,
      EvaluationActivity target) {
    this.viewBinding = viewBinding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onViewClickListener(p0);
  }
}
