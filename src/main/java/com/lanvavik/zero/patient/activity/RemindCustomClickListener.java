/*
 * Forwards debounced clicks on the reminder screen's bound views to the activity's single click
 * handler. The handler receives the clicked view, so it can tell the views apart.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RemindCustomClickListener extends DebouncingOnClickListener {
  final RemindCustomActivity_ViewBinding binding;
  final RemindCustomActivity target;

  RemindCustomClickListener(RemindCustomActivity_ViewBinding binding,
      RemindCustomActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
