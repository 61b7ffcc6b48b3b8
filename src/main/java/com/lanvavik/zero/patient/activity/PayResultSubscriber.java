/*
 * Handles the server reply to a payment request made from PayOrderActivity. Completion and errors
 * both dismiss the activity's loading indicator, and an error also shows a network-error toast. A
 * status of 0 opens PayOrderSuccessActivity with the commodity type and order number and closes
 * the payment screen; any other status shows a tips dialog instead. The subscriber reads the
 * activity's loading and order fields directly, so both must be set before it is subscribed.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import com.lanvavik.zero.common.http.BaseResponse;
import com.lanvavik.zero.patient.api.entity.WXPayOrder;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class PayResultSubscriber extends Subscriber<BaseResponse> {

    final PayOrderActivity activity;

    PayResultSubscriber(PayOrderActivity activity) {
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
    public void onNext(BaseResponse result) {
        // Only status 0 counts as success. For a WXPayOrder the out_trade_no field is used as the
        // order number; any other order uses its generic orderNumber field.
        if (result.status == 0) {
            String orderNumber;
            if (activity.order instanceof WXPayOrder) {
                orderNumber = ((WXPayOrder) activity.order).out_trade_no;
            } else {
                orderNumber = activity.order.orderNumber;
            }
            Intent intent = new Intent(activity.getActivity(), PayOrderSuccessActivity.class);
            intent.putExtra("diagnosis_type", activity.order.commodityType);
            intent.putExtra("order_number", orderNumber);
            activity.startActivity(intent);
            // Finishing removes the payment screen, so going back from the success page does not
            // return to it.
            activity.finish();
        } else {
            // The dialog is shown before its texts are set, and it gets no click listener here, so
            // it only informs.
            TipsDialog dialog = new TipsDialog(activity.getActivity());
            dialog.show();
            dialog.setLeftButtonText(2131689837);
            dialog.setRightButtonText(R.string.sure);
            dialog.setMessageGravity(Gravity.CENTER);
            dialog.setTitle(R.string.tips);
            dialog.setMessage(2131690705);
        }
    }
}
