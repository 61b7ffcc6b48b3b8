/*
 * Connects one profile screen view to ProfileActivity.onSelectDoctorButtonClick. The ButterKnife
 * debouncing base class decides whether a tap is passed on at all.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileLocationClickListener extends DebouncingOnClickListener {
    final ProfileActivity_ViewBinding binding;
    final ProfileActivity target;

    ProfileLocationClickListener(ProfileActivity_ViewBinding profileActivity_ViewBinding, ProfileActivity profileActivity) {
        this.binding = profileActivity_ViewBinding;
        this.target = profileActivity;
    }

    /**
     * Debounced by the base class; repeat taps before the next main-thread pass are dropped.
     */
    @Override
    public void doClick(View view) {
        // The view is passed unchanged, so the handler can tell this view apart from the other
        // profile views bound to the same method.
        this.target.onSelectDoctorButtonClick(view);
    }
}
