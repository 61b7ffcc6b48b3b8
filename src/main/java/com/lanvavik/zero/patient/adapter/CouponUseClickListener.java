/*
 * Hands the coupon this listener was built with to the adapter's coupon listener when clicked. If
 * no listener is registered, the click is ignored.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

import com.lanvavik.zero.patient.api.entity.Coupon;

class CouponUseClickListener implements View.OnClickListener {

  final CouponSelectAdapter adapter;
  final Coupon coupon;

  CouponUseClickListener(CouponSelectAdapter adapter, Coupon coupon) {
    this.adapter = adapter;
    this.coupon = coupon;
  }

  @Override public void onClick(View v) {
    if (adapter.mOnCouponListener != null) {
      adapter.mOnCouponListener.onUseCoupon(coupon);
    }
  }
}
