/*
 * Reports the result of a pay-order request to PayOrderActivity. On status 0 it opens
 * PayOrderSuccessActivity with the order's commodity type and number and finishes the payment
 * screen; any other status shows a tips dialog. The loading dialog is dismissed on both completion
 * and error, and errors also show a network toast.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import com.lanvavik.zero.common.http.BaseResponse;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class PayOrderResultSubscriber2 extends Subscriber<BaseResponse> {
    final PayOrderActivity payOrderActivity;

    PayOrderResultSubscriber2(PayOrderActivity payOrderActivity) {
        super();
        this.payOrderActivity = payOrderActivity;
    }

    @Override
    public void onCompleted() {
        payOrderActivity.loading.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        payOrderActivity.loading.dismiss();
        Toast.makeText(payOrderActivity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(BaseResponse res) {
        // Status 0 means success; any other value keeps the user on the payment screen.
        if (res.status == 0) {
            Intent intent = new Intent(payOrderActivity.getActivity(), PayOrderSuccessActivity.class);
            intent.putExtra("diagnosis_type", payOrderActivity.order.commodityType);
            intent.putExtra("order_number", payOrderActivity.order.orderNumber);
            payOrderActivity.startActivity(intent);
            // Finishing after starting the success screen removes the payment screen from the back
            // stack.
            payOrderActivity.finish();
        } else {
            TipsDialog dialog = new TipsDialog(payOrderActivity.getActivity());
            dialog.show();
            dialog.setLeftButtonText(2131689837);
            dialog.setRightButtonText(R.string.sure);
            dialog.setMessageGravity(Gravity.CENTER);
            dialog.setTitle(R.string.tips);
            dialog.setMessage(2131690705);
        }
    }
}
