/*
 * Links a DoctorProfileActivity view bound by DoctorProfileActivity_ViewBinding to the activity's
 * onClick.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced tap to the profile screen's shared onClick, passing the tapped view
 * through.
 */
class DoctorProfileApplyDoctorClickListener extends DebouncingOnClickListener {
  final DoctorProfileActivity_ViewBinding binding;
  final DoctorProfileActivity target;

  DoctorProfileApplyDoctorClickListener(DoctorProfileActivity_ViewBinding binding,
      DoctorProfileActivity target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * The activity's onClick tells this view from the other profile bindings by the view it
   * receives.
   */
  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
