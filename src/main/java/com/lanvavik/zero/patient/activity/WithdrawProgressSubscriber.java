/*
 * Fills the withdrawal progress screen from a WalletProgress reply. It shows the amount as a
 * debit, the formatted order time, a colored status label and the list of progress steps. It does
 * this only when the reply status is zero. The loading dialog is dismissed on completion or error,
 * and an error also shows a toast.
 */
package com.lanvavik.zero.patient.activity;

import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.lanvavik.zero.common.util.DateParser;
import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.patient.api.entity.WalletProgress;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class WithdrawProgressSubscriber extends Subscriber<WalletProgress> {
    final WithdrawProgressActivity activity;

    WithdrawProgressSubscriber(WithdrawProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(WalletProgress walletProgress) {
        if (walletProgress.status == 0) {
            // The minus sign is added in front of the text as given. For example, an amount of
            // "50.00" is shown as "-50.00".
            activity.tvAmount.setText(String.format("-%s", walletProgress.amount));
            // orderTime is first parsed by DateParser and then reformatted by DateUtil for
            // display.
            activity.tvTime.setText(DateUtil.formatDateTime(DateParser.parseTime(walletProgress.orderTime)));
            // Status 1=success, 2=ongoing, 0=failure
            switch (Integer.parseInt(walletProgress.withdrawStatus)) {
                // withdrawStatus arrives as a string and is parsed to an int. A value other than
                // 0, 1 or 2 matches no case, so the status label keeps its previous text and
                // color, but the steps are still bound.
                case 0:
                    activity.tvStatus.setText(activity.getString(R.string.withdraw_failure));
                    activity.tvStatus.setTextColor(ContextCompat.getColor(activity.getActivity(), R.color.red));
                    break;
                case 1:
                    activity.tvStatus.setText(activity.getString(R.string.withdraw_success));
                    activity.tvStatus.setTextColor(ContextCompat.getColor(activity.getActivity(), R.color.yellow));
                    break;
                case 2:
                    activity.tvStatus.setTextColor(ContextCompat.getColor(activity.getActivity(), R.color.blue_bright));
                    activity.tvStatus.setText(activity.getString(R.string.withdraw_ongoing));
                    break;
            }
            // Bind data to adapter
            activity.progressAdapter.setData(walletProgress.steps);
            // The adapter's steps are replaced, so every row is redrawn.
            activity.progressAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCompleted() {
        activity.loading.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        // The dialog is dismissed here because onCompleted is skipped after an error.
        activity.loading.dismiss();
        Toast.makeText(activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }
}
