/*
 * Looks up the six view fields of a coupon row holder in the inflated row and assigns them, then
 * clears them again in unbind. Required lookups throw when the id is absent or the view has the
 * wrong type. btn_to_use is looked up as optional, so btnToUse is left null in layouts without it,
 * such as the used and expired row layout.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvavik.zero.patient.R;

public class CouponStateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponStateAdapter.ViewHolder target;

  @UiThread
  public CouponStateAdapter$ViewHolder_ViewBinding(CouponStateAdapter.ViewHolder target, View source) {
    // Kept so unbind can find the holder later; unbind nulls it and so marks the binding as spent.
    this.target = target;

    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvCouponLife = Utils.findRequiredViewAsType(source, R.id.tv_coupon_life, "field 'tvCouponLife'", TextView.class);
    target.btnToUse = Utils.findOptionalViewAsType(source, R.id.btn_to_use, "field 'btnToUse'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponStateAdapter.ViewHolder target = this.target;
    // unbind may run only once per binding; a second call throws because target was already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponName = null;
    target.tvCouponLife = null;
    target.btnToUse = null;
    target.tvOrderMoney = null;
    target.tvMoney = null;
    target.linearLayout = null;
  }
}
