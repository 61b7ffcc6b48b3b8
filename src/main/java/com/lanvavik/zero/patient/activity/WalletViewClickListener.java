/*
 * Debounced Butter Knife listener that hands each accepted click and its view to
 * WalletActivity.onViewClickListener; the base class drops rapid repeat clicks.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WalletViewClickListener extends DebouncingOnClickListener {
    private final WalletActivity_ViewBinding binding;
    private final WalletActivity target;

    WalletViewClickListener(WalletActivity_ViewBinding binding, WalletActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClickListener(view);
    }
}
