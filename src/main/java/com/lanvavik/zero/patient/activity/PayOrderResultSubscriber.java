/*
 * Acts on PayOrderActivity's purchase response by its status code. The loading indicator is
 * dismissed when the stream completes or fails.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.widget.Toast;

import com.lanvavik.zero.common.http.BaseResponse;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class PayOrderResultSubscriber extends Subscriber<BaseResponse> {

    final PayOrderActivity activity;

    PayOrderResultSubscriber(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(BaseResponse response) {
        // Status 0 opens PayOrderSuccessActivity with the order's commodity type and number.
        // Status 3 shows balance_not_enough, status 7 shows diagnose_order_complete, and any other
        // code shows purchase_failure.
        switch (response.status) {
            case 0:
                Intent intent = new Intent(activity.getActivity(),
                        PayOrderSuccessActivity.class);
                intent.putExtra("diagnosis_type", activity.order.commodityType);
                intent.putExtra("order_number", activity.order.orderNumber);
                activity.startActivity(intent);
                // Finishing right after starting the success screen takes the payment page off the
                // back stack, so Back does not return to it.
                activity.finish();
                break;
            case 3:
                Toast.makeText(activity.getActivity(), R.string.balance_not_enough,
                        Toast.LENGTH_SHORT).show();
                break;
            case 7:
                Toast.makeText(activity.getActivity(), R.string.diagnose_order_complete,
                        Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(activity.getActivity(), R.string.purchase_failure,
                        Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onCompleted() {
        activity.loading.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        // The indicator is dismissed here as well, because Rx does not call onCompleted after
        // onError.
        activity.loading.dismiss();
        Toast.makeText(activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }
}
