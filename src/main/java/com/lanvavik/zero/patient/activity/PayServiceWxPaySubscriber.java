/*
 * Handles a WXPayOrder reply for PayServiceActivity: it dismisses the loading dialog on completion
 * or on error, and on success opens PayOrderActivity with the order and finishes this screen.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.widget.Toast;

import com.lanvavik.zero.patient.api.entity.WXPayOrder;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class PayServiceWxPaySubscriber extends Subscriber<WXPayOrder> {
    final PayServiceActivity owner;

    PayServiceWxPaySubscriber(PayServiceActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Throwable e) {
        owner.loading.dismiss();
        Toast.makeText(owner.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCompleted() {
        owner.loading.dismiss();
    }

    @Override
    public void onNext(WXPayOrder order) {
        // Success means result_code is exactly "SUCCESS"; putting the constant first makes a null
        // code count as a failure, which shows a toast.
        if("SUCCESS".equals(order.result_code)) {
            Intent intent = new Intent(owner.getActivity(), PayOrderActivity.class);
            intent.putExtra("order",order);
            intent.putExtra("doctor_name",owner.doctorName);
            intent.putExtra("subjectType",owner.subjectType);
            owner.startActivity(intent);
            owner.finish();
        } else {
            Toast.makeText(owner.getActivity(), 2131691290, Toast.LENGTH_SHORT).show();
        }
    }
}
