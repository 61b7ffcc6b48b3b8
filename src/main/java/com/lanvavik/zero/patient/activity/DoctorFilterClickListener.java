/*
 * Debounced click listener that sends the clicked view to
 * DoctorSelectorActivity.onDoctorFilterClick instead of the general view-click handler.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorFilterClickListener extends DebouncingOnClickListener {
  final DoctorSelectorActivity_ViewBinding binding;

  final DoctorSelectorActivity target;

  DoctorFilterClickListener (DoctorSelectorActivity_ViewBinding binding, DoctorSelectorActivity target) {
    this.binding = binding;
    this.target = target;
  }

      @Override
      public void doClick(View view) {
        target.onDoctorFilterClick(view);
      }
}
