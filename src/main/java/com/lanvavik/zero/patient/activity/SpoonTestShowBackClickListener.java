/*
 * Sends accepted taps on the test display screen to SpoonTestShowActivity.onBack. The base class
 * debounces taps, so a quick double tap triggers onBack once.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler that calls onBack. The clicked view is not passed on, so every bound view acts
 * the same.
 */
class SpoonTestShowBackClickListener extends DebouncingOnClickListener {
    final SpoonTestShowActivity_ViewBinding binding;
    final SpoonTestShowActivity target;

    SpoonTestShowBackClickListener(SpoonTestShowActivity_ViewBinding spoonTestShowActivity_ViewBinding, SpoonTestShowActivity spoonTestShowActivity) {
        this.binding = spoonTestShowActivity_ViewBinding;
        this.target = spoonTestShowActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onBack();
    }
}
