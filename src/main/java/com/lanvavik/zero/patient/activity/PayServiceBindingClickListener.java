/*
 * Debounced Butter Knife listener that routes each accepted click to
 * PayServiceActivity.onViewClick with the clicked view, after the base class drops rapid repeats.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayServiceBindingClickListener extends DebouncingOnClickListener {
    private final PayServiceActivity_ViewBinding binding;
    private final PayServiceActivity target;

    PayServiceBindingClickListener(PayServiceActivity_ViewBinding binding, PayServiceActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClick(view);
    }
}
