/*
 * Passes every checked change of its button, on or off, to ProfileActivityV2.onSexSelected with
 * the button and its new state; there is no debounce.
 */
package com.lanvavik.zero.patient.biz.profile;

import android.widget.CompoundButton;

class SexFemaleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ProfileActivityV2_ViewBinding viewBinding;
    final ProfileActivityV2 target;

    SexFemaleCheckedListener(ProfileActivityV2_ViewBinding profileActivityV2_viewBinding, ProfileActivityV2 profileActivityV2) {
        this.viewBinding = profileActivityV2_viewBinding;
        this.target = profileActivityV2;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Also fires when the state is changed from code through setChecked.
        this.target.onSexSelected(compoundButton, z);
    }
}
