/*
 * Receives the result of a withdrawal request made from the bank card screen. On a zero status it
 * opens the withdrawal progress screen for the returned id and closes the card screen. The loading
 * dialog is dismissed on either end of the stream.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.widget.Toast;

import com.lanvavik.zero.patient.api.entity.Withdraw;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class BankCardWithdrawSubscriber extends Subscriber<Withdraw> {
    final BankCardActivity activity;

    BankCardWithdrawSubscriber(BankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Withdraw withdraw) {
        // Any non-zero status is ignored here, so the card screen stays open with no message.
        if (withdraw.status == 0) {
            Intent intent = new Intent(activity.getActivity(), WithdrawProgressActivity.class);
            // The "withdraw_id" extra carries the id the progress screen uses to look up this
            // withdrawal.
            intent.putExtra("withdraw_id", withdraw.ceId);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public void onCompleted() {
        activity.loading.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        // In RxJava, onCompleted does not run after onError, so the loading dialog has to be
        // dismissed here as well.
        activity.loading.dismiss();
        Toast.makeText(activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }
}
