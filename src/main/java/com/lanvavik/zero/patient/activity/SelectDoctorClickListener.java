/*
 * Debounced click listener from ProfileActivity's binding that passes accepted clicks and the
 * clicked view to onSelectDoctorButtonClick, which switches on the view id.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectDoctorClickListener extends DebouncingOnClickListener {
    final ProfileActivity_ViewBinding binding;
    final ProfileActivity target;

    SelectDoctorClickListener(ProfileActivity_ViewBinding binding, ProfileActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onSelectDoctorButtonClick(view);
    }

}
