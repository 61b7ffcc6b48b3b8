/*
 * Sends debounced clicks from a bound DoctorSelectorActivity view to onDoctorFilterClick, with the
 * view itself.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorFilterCityClickListener extends DebouncingOnClickListener {
  final DoctorSelectorActivity_ViewBinding binding;
  final DoctorSelectorActivity target;

  DoctorFilterCityClickListener(DoctorSelectorActivity_ViewBinding binding, DoctorSelectorActivity activity) {
    this.binding = binding;
    this.target = activity;
  }

  /**
   * Dropped if another debounced click is still pending.
   */
  @Override
  public void doClick(View v) {
    target.onDoctorFilterClick(v);
  }
}
