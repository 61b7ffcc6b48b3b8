/*
 * Debounced click handler that forwards the clicked view to the remind custom activity's
 * onViewClickListener and drops rapid repeat clicks; the binding field is unused.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RemindCustomAltClickListener extends DebouncingOnClickListener {
  private final RemindCustomActivity_ViewBinding binding;
  private final RemindCustomActivity target;

  RemindCustomAltClickListener(RemindCustomActivity_ViewBinding binding,
      RemindCustomActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
