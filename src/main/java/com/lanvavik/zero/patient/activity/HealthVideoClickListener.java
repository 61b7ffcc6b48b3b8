/*
 * Debounced click handler for a second health video view that forwards the click to the activity's
 * onClick; the binding field is unused.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HealthVideoClickListener extends DebouncingOnClickListener {
  private final HealthVideoActivity_ViewBinding binding;
  private final HealthVideoActivity target;

  HealthVideoClickListener(HealthVideoActivity_ViewBinding binding,
      HealthVideoActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
