/*
 * Debounced click handler that hands each accepted click and its view to the assess activity's
 * shared Onclick method, which tells views apart.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssessClickListener2 extends DebouncingOnClickListener {
  final AssessActivity target;

  final AssessActivity_ViewBinding viewBinding;

  AssessClickListener2(AssessActivity_ViewBinding viewBinding, AssessActivity target) {
    this.viewBinding = viewBinding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.Onclick(p0);
  }
}
