/*
 * Handles the result of placing a service order for PayServiceActivity. The loading dialog is
 * dismissed on completion or on error, and errors show the network error toast. A UnionOrder with
 * status 0 moves on to PayOrderActivity with the order, doctor name and subject type, and finishes
 * the pay screen. Every other status shows a toast and keeps the user here.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.widget.Toast;

import com.lanvavik.zero.patient.api.entity.UnionOrder;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class PayServiceOrderSubscriber extends Subscriber<UnionOrder> {
    final PayServiceActivity activity;

    PayServiceOrderSubscriber(PayServiceActivity activity) {
        this.activity = activity;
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

    @Override
    public void onNext(UnionOrder order) {
        // Status 0 is the only path that leaves this screen. Statuses 301, 304, 305, 306 and 6
        // each show their own message, and any other code falls through to the pay-failed message.
        if (order.status == 0) {
            Intent intent = new Intent(activity.getActivity(), PayOrderActivity.class);
            intent.putExtra("order", order);
            intent.putExtra("doctor_name", activity.doctorName);
            intent.putExtra("subjectType", activity.subjectType);
            // Finishing after the start removes this screen from the back stack, so going back
            // from the order screen skips it.
            activity.startActivity(intent);
            activity.finish();
        } else if (order.status == 301) {
            Toast.makeText(activity.getActivity(), R.string.message_paying, Toast.LENGTH_SHORT).show();
        } else if (order.status == 304) {
            Toast.makeText(activity.getActivity(),
                    R.string.service_order_conflicting,
                    Toast.LENGTH_SHORT).show();
        } else if (order.status == 305) {
            Toast.makeText(activity.getActivity(),
                    R.string.service_order_unavailable,
                    Toast.LENGTH_SHORT).show();
        } else if (order.status == 306) {
            Toast.makeText(activity.getActivity(),
                    2131689936,
                    Toast.LENGTH_SHORT).show();
        } else if (order.status == 6) {
            Toast.makeText(activity.getActivity(),
                    R.string.balance_insufficient,
                    Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity.getActivity(), R.string.unionpay_pay_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
