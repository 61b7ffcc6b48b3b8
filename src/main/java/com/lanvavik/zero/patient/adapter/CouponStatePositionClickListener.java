/*
 * Sends a click to the coupon state adapter's listener. It uses the position stored at
 * construction, and does nothing if no listener is set.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

class CouponStatePositionClickListener implements View.OnClickListener {

  final CouponStateAdapter adapter;
  final int position;

  CouponStatePositionClickListener(CouponStateAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override public void onClick(View v) {
    if (adapter.mListener != null) {
      adapter.mListener.onItemClick(v, position);
    }
  }
}
