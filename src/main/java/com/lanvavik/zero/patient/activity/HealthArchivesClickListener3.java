/*
 * Debounced click listener that forwards each click on its view to the edit activity's
 * onViewClickListener. It passes the clicked view along so the activity can branch on which view
 * was tapped.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HealthArchivesClickListener3 extends DebouncingOnClickListener {
  final HealthArchivesEditActivity_ViewBinding binding;
  final HealthArchivesEditActivity target;

  HealthArchivesClickListener3(HealthArchivesEditActivity_ViewBinding binding, HealthArchivesEditActivity activity) {
    this.binding = binding;
    this.target = activity;
  }

  @Override
  public void doClick(View v) {
    target.onViewClickListener(v);
  }
}
