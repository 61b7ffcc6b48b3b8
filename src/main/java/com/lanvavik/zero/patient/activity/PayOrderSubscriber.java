/*
 * Handles the response to an order payment and reaches the activity through the listener's
 * activity field. Status 0 opens PayOrderSuccessActivity with the order's commodity type and
 * number, then finishes the paying screen. Status 6 shows the insufficient-balance toast, and any
 * other status shows a generic toast. Both completion and error dismiss the loading dialog.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.widget.Toast;

import com.lanvavik.zero.common.http.BaseResponse;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class PayOrderSubscriber extends Subscriber<BaseResponse> {

    final PayOrderPasswordListener listener;

    PayOrderSubscriber(PayOrderPasswordListener listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        switch (baseResponse.status) {
            case 0:
                Intent intent = new Intent(listener.activity.getActivity(), PayOrderSuccessActivity.class);
                intent.putExtra("diagnosis_type", listener.activity.order.commodityType);
                intent.putExtra("order_number", listener.activity.order.orderNumber);
                listener.activity.startActivity(intent);
                // Finishing after startActivity leaves the success screen in place of the payment
                // screen, so back does not return to it.
                listener.activity.finish();
                break;
            case 6:
                Toast.makeText(listener.activity.getActivity(), R.string.balance_insufficient, Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(listener.activity.getActivity(), 2131691290, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onCompleted() {
        listener.activity.loading.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        // RxJava delivers either onCompleted or onError, never both, so each path must dismiss
        // loading itself.
        listener.activity.loading.dismiss();
        Toast.makeText(listener.activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }
}
