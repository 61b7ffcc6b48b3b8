/*
 * Relays clicks from a bound DoctorProfileActivity view to onClick after the base class's debounce
 * check.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a third debounced binding to the profile screen's shared onClick with the tapped view.
 */
class DoctorProfileFollowClickListener extends DebouncingOnClickListener {
  final DoctorProfileActivity_ViewBinding binding;
  final DoctorProfileActivity target;

  DoctorProfileFollowClickListener(DoctorProfileActivity_ViewBinding binding,
      DoctorProfileActivity target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * onClick works out which control fired from the view passed in.
   */
  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
