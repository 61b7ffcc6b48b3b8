/*
 * Routes a debounced click on a DoctorFamilyActivity view to the activity's onBack. The view is
 * not passed on, so every view bound to this listener acts the same.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DoctorFamilyBackClickListener extends DebouncingOnClickListener {
  final DoctorFamilyActivity_ViewBinding binding;

  final DoctorFamilyActivity target;

  DoctorFamilyBackClickListener(DoctorFamilyActivity_ViewBinding binding,
      DoctorFamilyActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onBack();
  }
}
