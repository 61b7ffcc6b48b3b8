/*
 * Receives the result of a recharge order request and either starts the payment flow with the
 * returned transaction number or reports failure with a toast.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.common.pay.UnionPayChannel;
import com.lanvavik.zero.patient.api.entity.RechargeUnionOrder;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class RechargeSubscriber extends Subscriber<RechargeUnionOrder> {
    final RechargeActivity rechargeActivity;
    RechargeSubscriber(RechargeActivity activity) {
        super();
        rechargeActivity = activity;
    }

    /**
     * An Rx stream ends with either onCompleted or onError, so dismissing the loading dialog in
     * both covers every outcome.
     */
    @Override
    public void onCompleted() {
        rechargeActivity.loading.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        rechargeActivity.loading.dismiss();
        Toast.makeText(rechargeActivity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(RechargeUnionOrder unionOrder) {
        // Status 0 is the only value treated as success; the order number is saved on the screen
        // before the payment call.
        if (unionOrder.status == 0) {
            rechargeActivity.unionPayOrder = unionOrder.orderNumber;
            new UnionPayChannel(rechargeActivity.getActivity()).pay2(unionOrder.tn, "00", null);
        } else {
            Toast.makeText(rechargeActivity.getActivity(), R.string.pay_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
