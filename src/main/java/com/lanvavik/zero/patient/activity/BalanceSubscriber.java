/*
 * Receives a balance response and updates the scheduling activity from it. On a zero status it
 * stores the parsed balance, works out the amount due after any coupon, and shows both the
 * shortfall and the balance text. onCompleted and onError both dismiss the activity's loading
 * indicator, and onError also shows a network error toast. The fields are read and written
 * directly on the activity, so they must be set before the subscription delivers.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.common.util.MoneyUtils;
import com.lanvavik.zero.patient.api.entity.Balance;
import com.netease.nim.uikit.R;

import rx.Subscriber;

@SuppressWarnings(value = {"unchecked", "unused"})
class BalanceSubscriber extends Subscriber<Balance> {

    private final AVDiagnosisScheduledActivity activity;

    BalanceSubscriber(AVDiagnosisScheduledActivity target) {
        super();
        activity = target;
    }

    @Override
    public void onNext(Balance balance) {
        // A nonzero status leaves every field and view unchanged; the loading indicator is still
        // dismissed through onCompleted.
        if (balance.status == 0) {
            activity.balance = Double.parseDouble(balance.balance);
            // The amount due is totalMoney minus the coupon's planMoney when a coupon is chosen,
            // so 100 with a 20 coupon gives 80.
            double totalMoney;
            if (activity.coupon != null) {
                totalMoney = MoneyUtils
                    .subtract(activity.totalMoney, activity.coupon.planMoney);
            } else {
                totalMoney = activity.totalMoney;
            }
            // For example, a balance of 50 against 80 due shows a shortfall of 30; an equal or
            // larger balance shows 0.
            if (activity.balance < totalMoney) {
                double diff = MoneyUtils.subtract(totalMoney, activity.balance);
                activity.tvAmountLess.setText(
                    activity.getString(R.string.diagnosis_scheduled_amount_less, String.valueOf(diff)));
            } else {
                activity.tvAmountLess
                    .setText(activity
                        .getString(R.string.diagnosis_scheduled_amount_less, String.valueOf(0)));
            }
            // Shows the raw balance string from the response after a fixed prefix symbol, not the
            // parsed double.
            activity.tvAmount.setText(String.format("\uffe5%s", balance.balance));
        }
    }

    @Override
    public void onCompleted() {
        activity.loading.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        activity.loading.dismiss();
        Toast.makeText(activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }
}
