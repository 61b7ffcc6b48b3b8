/*
 * Forwards every checked-state change of a compound button, with the button and its new state, to
 * the profile activity's onSexSelected. The binding reference is only stored.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.CompoundButton;

class ProfileSexCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ProfileActivity_ViewBinding binding;
    final ProfileActivity target;

    ProfileSexCheckedListener(ProfileActivity_ViewBinding binding, ProfileActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override public void onCheckedChanged(CompoundButton button, boolean checked) {
      this.target.onSexSelected(button, checked);
  }
}
