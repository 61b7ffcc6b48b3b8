/*
 * Connects another HealthArchivesActivity view, bound by HealthArchivesActivity_ViewBinding, to
 * the same onViewClickListener as the activity's other listeners.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife debouncing click: repeat clicks before the first is handled are dropped. The view
 * goes to HealthArchivesActivity.onViewClickListener.
 */
class HealthArchivesOpenEditClickListener extends DebouncingOnClickListener {
  final HealthArchivesActivity_ViewBinding binding;
  final HealthArchivesActivity target;

  HealthArchivesOpenEditClickListener(HealthArchivesActivity_ViewBinding binding,
      HealthArchivesActivity target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * The debounce flag is shared by every debounced listener, so a tap here also briefly blocks
   * taps on other bound views.
   */
  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
