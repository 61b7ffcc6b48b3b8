package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes debounced clicks to onClick, so a second tap before the main thread handles the first is
 * ignored.
 */
@SuppressWarnings(value = {"unchecked", "unused"})
class SpoonActivationClickListener2 extends DebouncingOnClickListener {

    private final SpoonActivationActivity_ViewBinding binding;
    private final SpoonActivationActivity target;

    SpoonActivationClickListener2(SpoonActivationActivity_ViewBinding binding,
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
