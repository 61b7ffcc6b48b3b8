/*
 * Handles the order-creation reply in PayServiceActivity. With status 0 and at least one order, it
 * opens PayOrderActivity with the first order, doctor name and subject type, then finishes this
 * screen; other statuses show a toast chosen by status. The loading dialog is dismissed on
 * completion or on error.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.widget.Toast;

import com.lanvavik.zero.patient.api.entity.Orders;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class PayServiceOrdersSubscriber extends Subscriber<Orders> {
    final PayServiceActivity owner;

    PayServiceOrdersSubscriber(PayServiceActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted() {
        owner.loading.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        owner.loading.dismiss();
        Toast.makeText(owner.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(Orders response) {
        // Statuses 301, 304, 305 and 306 each have their own message, and any other nonzero status
        // falls through to a general one.
        int status = response.status;
        if (status == 0) {
            // Status 0 with an empty or null order list does nothing apart from dismissing the
            // dialog.
            if (response.orderList != null && response.orderList.size() > 0) {
                Intent intent = new Intent(owner.getActivity(), PayOrderActivity.class);
                intent.putExtra("order",response.orderList.get(0));
                intent.putExtra("doctor_name",owner.doctorName);
                intent.putExtra("subjectType",owner.subjectType);
                owner.startActivity(intent);
                // Calling finish after startActivity takes this screen off the back stack, so
                // going back from the order page skips it.
                owner.finish();
            }
        } else if (status == 301) {
            Toast.makeText(owner.getActivity(), 2131689926, Toast.LENGTH_SHORT).show();
        } else if (status == 304) {
            Toast.makeText(owner.getActivity(), 2131689921, Toast.LENGTH_SHORT).show();
        } else if (status == 305) {
            Toast.makeText(owner.getActivity(), 2131689939, Toast.LENGTH_SHORT).show();
        } else if (status == 306) {
            Toast.makeText(owner.getActivity(), 2131689936, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(owner.getActivity(), 2131691290, Toast.LENGTH_SHORT).show();
        }

    }
}
