/*
 * ButterKnife-style debounced click handler that forwards each accepted click, together with the
 * clicked view, to the assess activity's Onclick method.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssessClickListener extends DebouncingOnClickListener {
  final AssessActivity target;

  final AssessActivity_ViewBinding viewBinding;

  AssessClickListener(AssessActivity_ViewBinding viewBinding, AssessActivity target) {
    this.viewBinding = viewBinding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.Onclick(p0);
  }
}
