/*
 * Debounced Butter Knife listener that calls ErrorDataDetailsActivity.onBack for each accepted
 * click, whichever bound view it came from; repeat taps inside the debounce window are dropped.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ErrorDataDetailsBackListener extends DebouncingOnClickListener {
    private final ErrorDataDetailsActivity_ViewBinding binding;
    private final ErrorDataDetailsActivity target;

    ErrorDataDetailsBackListener(ErrorDataDetailsActivity_ViewBinding binding, ErrorDataDetailsActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onBack();
    }
}
