/*
 * Debounced click relay for one profile screen view: each accepted tap goes to
 * ProfileActivity.onSelectDoctorButtonClick with the tapped view, and that handler decides what
 * happens.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileAvatarClickListener extends DebouncingOnClickListener {
  final ProfileActivity target;

  ProfileAvatarClickListener(ProfileActivity_ViewBinding binding, ProfileActivity target) {
    this.binding = binding;
    this.target = target;
  }

  final ProfileActivity_ViewBinding binding;

  @Override
  public void doClick(View view) {
    target.onSelectDoctorButtonClick(view);
  }
}
