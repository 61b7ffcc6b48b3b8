/*
 * Opens the rule screen for a coupon when its row in the coupon-select list is tapped, passing
 * only that coupon's id.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.view.View;

import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;
import com.lanvavik.zero.patient.api.entity.Coupon;

class CouponSelectItemClickListener implements OnItemClickListener2 {
  private final CouponSelectActivity activity;

  CouponSelectItemClickListener(CouponSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
    // Taps whose view is the ll_coupons container are ignored; a tap on any other view of the row
    // opens the rule screen.
    if (view.getId() != R.id.ll_coupons) {
      Intent intent = new Intent(activity.getActivity(), CouponRuleActivity.class);
      // The position must be valid for the adapter's coupon list, and only couponId is sent, under
      // key "couponId".
      intent.putExtra("couponId", ((Coupon) activity.mAdapter.getCoupons().get(position)).couponId);
      activity.startActivity(intent);
    }
  }
}
