/*
 * Sends a debounced click on a bound health archive edit view to
 * HealthArchivesEditActivity.onViewClickListener, passing that view so the activity can pick the
 * action.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class HealthArchivesEditClickListener6 extends DebouncingOnClickListener {
  final HealthArchivesEditActivity_ViewBinding binding;

  final HealthArchivesEditActivity target;

  HealthArchivesEditClickListener6(HealthArchivesEditActivity_ViewBinding binding,
      HealthArchivesEditActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
