/*
 * Debounced click handler that passes the clicked view to the spoon activation activity's onClick
 * and drops rapid repeat clicks; the stored binding is never read.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpoonActivationAltClickListener extends DebouncingOnClickListener {
  private final SpoonActivationActivity_ViewBinding binding;
  private final SpoonActivationActivity target;

  SpoonActivationAltClickListener(SpoonActivationActivity_ViewBinding binding,
      SpoonActivationActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
