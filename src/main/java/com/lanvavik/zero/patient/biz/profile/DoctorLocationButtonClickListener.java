/*
 * Passes each tap that clears the debounce to ProfileActivityV2.onSelectDoctorButtonClick, with
 * the tapped view.
 */
package com.lanvavik.zero.patient.biz.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorLocationButtonClickListener extends DebouncingOnClickListener {
    final ProfileActivityV2_ViewBinding viewBinding;
    final ProfileActivityV2 target;

    DoctorLocationButtonClickListener(ProfileActivityV2_ViewBinding profileActivityV2_viewBinding, ProfileActivityV2 profileActivityV2) {
        this.viewBinding = profileActivityV2_viewBinding;
        this.target = profileActivityV2;
    }

    @Override
    public void doClick(View view) {
        // The same handler is called whatever the view, so any branching is left to the activity.
        this.target.onSelectDoctorButtonClick(view);
    }
}
