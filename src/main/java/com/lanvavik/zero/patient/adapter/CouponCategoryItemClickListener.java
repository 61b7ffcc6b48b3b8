/*
 * Passes a click on a coupon category row to the adapter's listener. It sends the holder's adapter
 * position at the moment of the click, and does nothing if no listener is set.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

class CouponCategoryItemClickListener implements View.OnClickListener {

  final CouponCategoryAdapter adapter;
  final CouponCategoryAdapter.ViewHolder holder;

  CouponCategoryItemClickListener(CouponCategoryAdapter adapter,
      CouponCategoryAdapter.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override public void onClick(View v) {
    if (adapter.onItemClickedListener != null) {
      adapter.onItemClickedListener.onItemClick(v, holder.getAdapterPosition());
    }
  }
}
