/*
 * Forwards check-state changes of a compound button, with the button and its new state, to
 * RechargeActivity.onCheckedChangedClick. It is not debounced, so every change is passed on,
 * including ones made by code.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.CompoundButton;

class RechargeCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final RechargeActivity_ViewBinding binding;
    private final RechargeActivity target;

    RechargeCheckedChangeListener(RechargeActivity_ViewBinding binding, RechargeActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChangedClick(buttonView, isChecked);
    }
}
