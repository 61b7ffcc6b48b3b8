/*
 * Passes a click to the coupon selection adapter's listener. The position is fixed when this
 * listener is created, not read at click time.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

class CouponSelectPositionClickListener implements View.OnClickListener {

  final CouponSelectAdapter adapter;
  final int position;

  CouponSelectPositionClickListener(CouponSelectAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override public void onClick(View v) {
    if (adapter.mListener != null) {
      adapter.mListener.onItemClick(v, position);
    }
  }
}
