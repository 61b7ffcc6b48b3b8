/*
 * A debounced click listener that hands the clicked view to
 * HealthArchivesEditActivity.onViewClickListener, so one activity method receives clicks from
 * every view this listener is set on.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HealthArchivesEditClickListener extends DebouncingOnClickListener {
  final HealthArchivesEditActivity target;

  HealthArchivesEditClickListener(HealthArchivesEditActivity_ViewBinding binding, HealthArchivesEditActivity target) {
    this.binding = binding;
    this.target = target;
  }

  final HealthArchivesEditActivity_ViewBinding binding;

  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
