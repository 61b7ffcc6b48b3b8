/*
 * Holds the DoctorProfileActivity_ViewBinding it was made with and sends one DoctorProfileActivity
 * view's clicks to onClick.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a second debounced binding to the same onClick, passing the tapped view through.
 */
class DoctorProfileApplyRYClickListener extends DebouncingOnClickListener {
  final DoctorProfileActivity_ViewBinding binding;
  final DoctorProfileActivity target;

  DoctorProfileApplyRYClickListener(DoctorProfileActivity_ViewBinding binding,
      DoctorProfileActivity target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * Skipped while the base class's shared debounce flag is off.
   */
  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
