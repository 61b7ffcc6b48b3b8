/*
 * Another debounced click listener for PayServiceActivity; like the other two pay-service
 * listeners, it ends in onViewClick, which receives the clicked view.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayServiceOnClickListener extends DebouncingOnClickListener {
    private final PayServiceActivity_ViewBinding binding;
    private final PayServiceActivity target;

    PayServiceOnClickListener(PayServiceActivity_ViewBinding binding, PayServiceActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClick(view);
    }
}
