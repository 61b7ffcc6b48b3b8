/*
 * Shows the wallet balance for WalletActivity: a status-0 response sets tvBalance. The loading
 * dialog is hidden on completion or error, and errors show no toast.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.patient.api.entity.Balance;

import rx.Subscriber;

class WalletBalanceSubscriber extends Subscriber<Balance> {
    private final WalletActivity activity;

    WalletBalanceSubscriber(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Balance balance) {
        // Only status 0 updates the text. WithdrawOkListener strips this prefix off
        // again.
        if (balance.status == 0) {
            // The balance is inserted with %s after one fixed prefix character, e.g. a balance of
            // 12.50 shows as that character followed by 12.50.
            activity.tvBalance.setText(String.format("\uffe5%s", balance.balance));
        }
    }

    @Override
    public void onCompleted() {
        activity.loading.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        activity.loading.dismiss();
    }
}
