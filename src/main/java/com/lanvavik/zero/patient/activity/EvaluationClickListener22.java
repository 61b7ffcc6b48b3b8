/*
 * Debounced click handler that passes each accepted click, with the clicked view, to the
 * evaluation activity's onViewClickListener, which dispatches on the view.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaluationClickListener22  extends DebouncingOnClickListener {
  final EvaluationActivity target;

  final EvaluationActivity_ViewBinding viewBinding;

  EvaluationClickListener22 (EvaluationActivity_ViewBinding viewBinding,
      EvaluationActivity target) {
    this.viewBinding = viewBinding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onViewClickListener(p0);
  }
}
