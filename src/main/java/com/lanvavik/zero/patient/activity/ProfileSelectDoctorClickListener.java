/*
 * Debounced click listener that sends the clicked view to
 * ProfileActivity.onSelectDoctorButtonClick and keeps the binding that created it.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileSelectDoctorClickListener extends DebouncingOnClickListener {
  final ProfileActivity_ViewBinding binding;

  final ProfileActivity target;

  ProfileSelectDoctorClickListener (ProfileActivity_ViewBinding binding, ProfileActivity target) {
    this.binding = binding;
    this.target = target;
  }

      @Override
      public void doClick(View view) {
        target.onSelectDoctorButtonClick(view);
      }
}
