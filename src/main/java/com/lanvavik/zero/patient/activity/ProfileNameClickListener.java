/*
 * Routes taps on another profile screen view into the shared onSelectDoctorButtonClick handler.
 * The view argument is what distinguishes this view's taps from the others.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced relay: repeat clicks are ignored until the main thread re-enables the listener. Then
 * it calls onSelectDoctorButtonClick.
 */
class ProfileNameClickListener extends DebouncingOnClickListener {
    final ProfileActivity_ViewBinding binding;
    final ProfileActivity target;

    ProfileNameClickListener(ProfileActivity_ViewBinding binding, ProfileActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onSelectDoctorButtonClick(view);
    }
}
