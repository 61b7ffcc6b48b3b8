/*
 * Forwards debounced clicks from a bound DoctorSelectorActivity view to onDoctorFilterClick,
 * passing the view.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorFilterHospitalClickListener extends DebouncingOnClickListener {
  final DoctorSelectorActivity target;

  DoctorFilterHospitalClickListener(DoctorSelectorActivity_ViewBinding binding, DoctorSelectorActivity target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * Assigned in the constructor above, since a final field's place in the class body does not
   * matter.
   */
  final DoctorSelectorActivity_ViewBinding binding;

  @Override
  public void doClick(View view) {
    target.onDoctorFilterClick(view);
  }
}
