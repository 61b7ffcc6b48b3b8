/*
 * Answers the tips dialog's cancel button by opening the coupon picker for the scheduling
 * activity's order total, with the choice expected back through the activity's result callback.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;
import android.content.Intent;

import com.lanvavik.zero.patient.widget.TipsDialog;

class AVDiagnosisCancelClickListener implements TipsDialog.OnCancelClickListener {
  private final AVDiagnosisScheduledActivity activity;

  AVDiagnosisCancelClickListener(AVDiagnosisScheduledActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancelClick(Dialog dialog) {
    Intent intent = new Intent(activity.getActivity(), CouponSelectActivity.class);
    intent.putExtra("coupon_type", 4);
    intent.putExtra("order_money", activity.totalMoney);
    // Request code 2 is what the activity's result callback receives for this launch.
    activity.startActivityForResult(intent, 2);
  }
}
