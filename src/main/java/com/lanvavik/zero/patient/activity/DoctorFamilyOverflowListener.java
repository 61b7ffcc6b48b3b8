/*
 * Forwards a debounced click to the overflow handler of the doctor family screen, holding the view
 * binding and the screen that receives it.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorFamilyOverflowListener extends DebouncingOnClickListener {
  final DoctorFamilyActivity_ViewBinding binding;
  final DoctorFamilyActivity target;
  DoctorFamilyOverflowListener(DoctorFamilyActivity_ViewBinding binding, DoctorFamilyActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onOverFlow();
  }
}
