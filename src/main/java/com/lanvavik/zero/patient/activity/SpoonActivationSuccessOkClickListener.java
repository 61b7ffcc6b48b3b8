/*
 * Debounced OK handler for the device activation success screen. Unlike most listeners here, it
 * calls onClick without the view, so the handler cannot tell bound views apart.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to SpoonActivationSuccessActivity.onClick. The debouncing base class drops
 * rapid repeat clicks.
 */
class SpoonActivationSuccessOkClickListener extends DebouncingOnClickListener {
    final SpoonActivationSuccessActivity_ViewBinding binding;
    final SpoonActivationSuccessActivity target;

    SpoonActivationSuccessOkClickListener(SpoonActivationSuccessActivity_ViewBinding bind, SpoonActivationSuccessActivity act) {
        binding = bind;
        target = act;
    }

    @Override
    public void doClick(View v) {
        target.onClick();
    }
}
