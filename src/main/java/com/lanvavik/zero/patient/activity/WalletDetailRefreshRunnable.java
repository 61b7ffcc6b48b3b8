/*
 * Shows the refresh spinner and then runs the activity's onRefresh, so a posted refresh looks like
 * a user pull.
 */
package com.lanvavik.zero.patient.activity;

class WalletDetailRefreshRunnable implements Runnable {
    final WalletDetailActivity this$0;

    WalletDetailRefreshRunnable(WalletDetailActivity walletDetailActivity) {
        this.this$0 = walletDetailActivity;
    }

    public void run() {
        this.this$0.swipeContainer.setRefreshing(true);
        this.this$0.onRefresh();
    }
}
