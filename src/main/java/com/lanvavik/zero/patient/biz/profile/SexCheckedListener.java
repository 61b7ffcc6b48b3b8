/*
 * Forwards every checked-state change of a sex option to ProfileActivityV2.onSexSelected with the
 * button and its new state. Unlike the click listeners it is not debounced, and unchecking reaches
 * the target as well.
 */
package com.lanvavik.zero.patient.biz.profile;

import android.widget.CompoundButton;

class SexCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ProfileActivityV2_ViewBinding viewBinding;
    final ProfileActivityV2 target;

    SexCheckedListener(ProfileActivityV2_ViewBinding profileActivityV2_viewBinding, ProfileActivityV2 profileActivityV2) {
        this.viewBinding = profileActivityV2_viewBinding;
        this.target = profileActivityV2;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        this.target.onSexSelected(button, checked);
    }
}
