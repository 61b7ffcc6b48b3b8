/*
 * Debounced click handler for a further spoon activation view; it forwards the clicked view to the
 * activity's onClick, and the binding field is unused.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpoonActivationClickListener4 extends DebouncingOnClickListener {
  private final SpoonActivationActivity_ViewBinding binding;
  private final SpoonActivationActivity target;

  SpoonActivationClickListener4(SpoonActivationActivity_ViewBinding binding,
      SpoonActivationActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
