/*
 * Handles the order payment reply. Success opens the payment success screen with the billing's
 * type and order number, and other statuses show a toast. The loading dialog opened by
 * PasswordConfirmListener is always dismissed.
 */
package com.lanvavik.zero.patient.fragment;

import android.content.Intent;
import android.widget.Toast;

import com.lanvavik.zero.common.http.BaseResponse;
import com.lanvavik.zero.patient.activity.PayOrderSuccessActivity;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class PaymentResultSubscriber extends Subscriber<BaseResponse> {

    final PasswordConfirmListener listener;

    PaymentResultSubscriber(PasswordConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(BaseResponse response) {
        // Status 0 means paid, and status 6 gets the insufficient-balance message. Every other
        // status gets a generic payment-failed toast.
        if(response.status == 0) {
            Intent intent = new Intent(listener.fragment.getActivity(), PayOrderSuccessActivity.class);
            intent.putExtra("diagnosis_type", listener.billing.subjectType);
            intent.putExtra("order_number", listener.billing.orderNumber);
            listener.fragment.startActivity(intent);
        } else if(response.status == 6) {
            Toast.makeText(listener.fragment.getActivity(), listener.fragment.getString(R.string.withdraw_insufficient_tip), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(listener.fragment.getActivity(), R.string.payment_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCompleted() {
        // onCompleted and onError each dismiss the loading dialog, because RxJava calls only one
        // of them.
        listener.fragment.loading.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        listener.fragment.loading.dismiss();
        Toast.makeText(listener.fragment.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }
}
