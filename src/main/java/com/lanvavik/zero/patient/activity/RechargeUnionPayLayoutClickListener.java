/*
 * Connects a recharge screen layout to the shared onViewClickListener through ButterKnife's
 * debouncing base class. The handler receives this layout's view and must branch on it, like the
 * other recharge listeners.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder for recharge; quick repeat clicks are dropped before
 * onViewClickListener runs.
 */
class RechargeUnionPayLayoutClickListener extends DebouncingOnClickListener {
    private final RechargeActivity_ViewBinding binding;
    private final RechargeActivity target;

    RechargeUnionPayLayoutClickListener(RechargeActivity_ViewBinding binding, RechargeActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClickListener(view);
    }
}
