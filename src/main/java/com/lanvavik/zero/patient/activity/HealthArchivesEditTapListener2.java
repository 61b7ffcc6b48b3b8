/*
 * Passes a debounced click, with its view, to HealthArchivesEditActivity.onViewClickListener. One
 * handler in the activity can then serve several controls.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HealthArchivesEditTapListener2 extends DebouncingOnClickListener {
  final HealthArchivesEditActivity_ViewBinding binding;

  final HealthArchivesEditActivity target;

  HealthArchivesEditTapListener2(HealthArchivesEditActivity_ViewBinding binding,
                                 HealthArchivesEditActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // No filtering happens here; the activity's handler decides from the view what to do.
    target.onViewClickListener(view);
  }
}
