/*
 * Forwards each debounced click to HealthArchivesEditActivity.onViewClickListener with the clicked
 * view, so one handler method serves the view this listener is attached to.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HealthArchivesEditClickListener5 extends DebouncingOnClickListener {
  final HealthArchivesEditActivity_ViewBinding binding;
  final HealthArchivesEditActivity target;

  HealthArchivesEditClickListener5(
      HealthArchivesEditActivity_ViewBinding binding,
      HealthArchivesEditActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onViewClickListener(p0);
  }
}
