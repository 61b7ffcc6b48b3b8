/*
 * Debounced click handler that passes the clicked view to the health video activity's onClick and
 * drops rapid repeat clicks; the binding field is unused.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HealthVideoAltClickListener extends DebouncingOnClickListener {
  private final HealthVideoActivity_ViewBinding binding;
  private final HealthVideoActivity target;

  HealthVideoAltClickListener(HealthVideoActivity_ViewBinding binding,
      HealthVideoActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
