/*
 * Forwards debounced clicks from a bound view to WalletDetailActivity.onViewClickListener, passing
 * the clicked view.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WalletDetailClickListener extends DebouncingOnClickListener {
    final WalletDetailActivity_ViewBinding this$0;
    final WalletDetailActivity val$target;

    WalletDetailClickListener(WalletDetailActivity_ViewBinding walletDetailActivity_ViewBinding, WalletDetailActivity val) {
        this.this$0 = walletDetailActivity_ViewBinding;
        this.val$target = val;
    }

    /**
     * By the time this runs, the base class's debounce has already dropped rapid repeat clicks.
     */
    public void doClick(View p0) {
        this.val$target.onViewClickListener(p0);
    }
}
