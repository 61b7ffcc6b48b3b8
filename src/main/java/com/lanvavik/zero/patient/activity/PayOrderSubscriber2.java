/*
 * Subscriber for a pay-order request made from the activity held by AVOrderPasswordListener. It
 * hides the loading view when the stream completes or fails, and reads the response status to
 * decide what happens next.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.widget.Toast;

import com.lanvavik.zero.common.http.BaseResponse;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class PayOrderSubscriber2 extends Subscriber<BaseResponse> {

    final AVOrderPasswordListener holder;

    PayOrderSubscriber2(AVOrderPasswordListener holder) {
        this.holder = holder;
    }

    @Override
    public void onCompleted() {
        holder.activity.loading.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        // A failed request ends in onError instead of onCompleted, so loading must be dismissed
        // here too.
        holder.activity.loading.dismiss();
        Toast.makeText(holder.activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(BaseResponse entity) {
        // Status 0 opens PayOrderSuccessActivity with the schedule's commodity type and order
        // number, then finishes the paying screen; 6 shows the insufficient-balance toast; any
        // other value shows the generic failure toast.
        switch (entity.status) {
            case 0:
                Intent intent = new Intent(holder.activity.getActivity(), PayOrderSuccessActivity.class);
                intent.putExtra("diagnosis_type", holder.activity.schedule.commodityType);
                intent.putExtra("order_number", holder.activity.schedule.orderNumber);
                holder.activity.startActivity(intent);
                holder.activity.finish();
                break;
            case 6:
                Toast.makeText(holder.activity.getActivity(), R.string.balance_insufficient, Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(holder.activity.getActivity(), R.string.pay_order_fail, Toast.LENGTH_SHORT).show();
                break;
        }
    }

}
