/*
 * Calls DoctorFamilyActivity.onApplyDoctorClick when the bound view is clicked. The ButterKnife
 * base class debounces the clicks.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorFamilyApplyClickListener extends DebouncingOnClickListener {
  final DoctorFamilyActivity_ViewBinding binding;

  final DoctorFamilyActivity target;

  DoctorFamilyApplyClickListener(DoctorFamilyActivity_ViewBinding binding,
                                 DoctorFamilyActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The view is dropped because the handler needs nothing from it.
    target.onApplyDoctorClick();
  }
}
