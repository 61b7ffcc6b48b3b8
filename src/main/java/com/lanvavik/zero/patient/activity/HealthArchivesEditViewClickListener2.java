/*
 * Forwards a debounced click from a bound health archive edit view to
 * HealthArchivesEditActivity.onViewClickListener with the clicked view, leaving the choice of
 * action to the activity.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class HealthArchivesEditViewClickListener2 extends DebouncingOnClickListener {
  final HealthArchivesEditActivity_ViewBinding binding;

  final HealthArchivesEditActivity target;

  HealthArchivesEditViewClickListener2(HealthArchivesEditActivity_ViewBinding binding,
      HealthArchivesEditActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
