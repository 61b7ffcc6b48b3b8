/*
 * Hands debounced clicks on a bound view to WalletActivity.onViewClickListener, together with the
 * clicked view.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WalletActivityClickListener extends DebouncingOnClickListener {
    final WalletActivity_ViewBinding this$0;
    final WalletActivity val$target;

    WalletActivityClickListener(WalletActivity_ViewBinding walletActivity_ViewBinding, WalletActivity val) {
        this.this$0 = walletActivity_ViewBinding;
        this.val$target = val;
    }

    /**
     * A repeat click inside the debounce window does not reach this.
     */
    public void doClick(View p0) {
        this.val$target.onViewClickListener(p0);
    }
}
