/*
 * Debounced click listener that forwards the clicked view to RechargeActivity.onViewClickListener,
 * where the activity chooses the action; quick repeat clicks are filtered out.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeViewClickListener extends DebouncingOnClickListener {
    final RechargeActivity_ViewBinding binding;
    final RechargeActivity target;

    RechargeViewClickListener(RechargeActivity_ViewBinding binding, RechargeActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClickListener(view);
    }
}
