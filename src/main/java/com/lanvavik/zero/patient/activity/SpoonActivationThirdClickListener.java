/*
 * Debounced click handler for a third spoon activation view that routes the click to the
 * activity's onClick; the binding reference is held but not used.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpoonActivationThirdClickListener extends DebouncingOnClickListener {
  private final SpoonActivationActivity_ViewBinding binding;
  private final SpoonActivationActivity target;

  SpoonActivationThirdClickListener(SpoonActivationActivity_ViewBinding binding,
      SpoonActivationActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
