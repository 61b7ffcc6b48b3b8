/*
 * Binds one more profile screen view to the same onSelectDoctorButtonClick handler that the other
 * profile listeners use. The handler receives the tapped view and must branch on it.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced relay: repeat clicks are dropped until re-enabled. Then it calls
 * onSelectDoctorButtonClick.
 */
class ProfileBirthdayClickListener extends DebouncingOnClickListener {
    final ProfileActivity_ViewBinding binding;
    final ProfileActivity target;

    ProfileBirthdayClickListener(ProfileActivity_ViewBinding binding, ProfileActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onSelectDoctorButtonClick(view);
    }
}
