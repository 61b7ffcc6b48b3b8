/*
 * Runs when the cancel button of a TipsDialog is pressed. It opens CouponSelectActivity for a
 * result with request code 2, passing the subject type as the coupon type and the fee as the order
 * amount.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;
import android.content.Intent;

import com.lanvavik.zero.patient.widget.TipsDialog;

class PayServiceCouponCancelListener implements TipsDialog.OnCancelClickListener {
    final PayServiceActivity activity;

    PayServiceCouponCancelListener(PayServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelClick(Dialog dialog) {
        Intent intent = new Intent(activity.getActivity(), CouponSelectActivity.class);
        // subjectType is a String, so parseInt throws NumberFormatException unless it holds an
        // integer.
        intent.putExtra("coupon_type", Integer.parseInt(activity.subjectType));
        intent.putExtra("order_money", activity.fee);
        activity.startActivityForResult(intent, 2);
    }
}
