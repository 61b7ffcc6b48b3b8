/*
 * A click listener that forwards each click to the edit activity's onViewClickListener, passing
 * the clicked view so the activity can switch on its id.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HealthArchivesEditClickListener4 extends DebouncingOnClickListener {
  final HealthArchivesEditActivity_ViewBinding binding;
  final HealthArchivesEditActivity target;

  HealthArchivesEditClickListener4(HealthArchivesEditActivity_ViewBinding binding, HealthArchivesEditActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
