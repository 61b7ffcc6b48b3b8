/*
 * Debounced click handler that passes the clicked view to PayServiceActivity.onViewClick, the same
 * single entry point the sibling pay-service listeners use.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayServiceViewClickListener extends DebouncingOnClickListener {
    private final PayServiceActivity_ViewBinding binding;
    private final PayServiceActivity target;

    PayServiceViewClickListener(PayServiceActivity_ViewBinding binding, PayServiceActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClick(view);
    }
}
