/*
 * ButterKnife debounced listener for another custom reminder view. It relays the tapped view into
 * the activity's shared onViewClickListener, which branches on that view.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarding of clicks to onViewClickListener, so repeat taps in one burst count only
 * once.
 */
class RemindCustomRepeatClickListener extends DebouncingOnClickListener {
  private final RemindCustomActivity_ViewBinding binding;
  private final RemindCustomActivity target;

  RemindCustomRepeatClickListener(RemindCustomActivity_ViewBinding binding,
      RemindCustomActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
