package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends debounced clicks on to onClick, so a quick double tap reaches the activity only once.
 */
@SuppressWarnings(value = {"unchecked", "unused"})
class SpoonActivationClickListener extends DebouncingOnClickListener {

    private final SpoonActivationActivity_ViewBinding binding;
    private final SpoonActivationActivity target;

    SpoonActivationClickListener(SpoonActivationActivity_ViewBinding binding,
        SpoonActivationActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
