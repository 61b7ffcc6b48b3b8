/*
 * Fills the wallet detail list from a loaded WalletList, and stops the refresh spinner when the
 * request completes or fails.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.patient.api.entity.WalletList;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class WalletDetailSubscriber extends Subscriber<WalletList> {
    final WalletDetailActivity this$0;

    WalletDetailSubscriber(WalletDetailActivity walletDetailActivity) {
        this.this$0 = walletDetailActivity;
    }

    public void onNext(WalletList walletList) {
        // A non-zero status leaves the adapter's data unchanged.
        if (walletList.status == 0) {
            this.this$0.walletDetailAdapter.setData(walletList.walletProgresses);
            // notifyDataSetChanged makes the list redraw with the new entries.
            this.this$0.walletDetailAdapter.notifyDataSetChanged();
        }
    }

    public void onCompleted() {
        this.this$0.swipeContainer.setRefreshing(false);
    }

    public void onError(Throwable e) {
        this.this$0.swipeContainer.setRefreshing(false);
        // A toast length of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.this$0.getActivity(), R.string.network_error, 0).show();
    }
}
