/*
 * Looks up the six views of a coupon row by id, stores them in the holder, and clears them on
 * unbind. The use button is optional: when a layout lacks it, the holder keeps null there, and the
 * adapter checks for that before touching it. Unbind throws on a second call because it drops the
 * target first.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class CouponSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CouponSelectAdapter.ViewHolder target;

    @UiThread
    public CouponSelectAdapter$ViewHolder_ViewBinding(CouponSelectAdapter.ViewHolder target,
                                                      View source) {
        this.target = target;

        target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
        target.tvCouponLife = Utils.findRequiredViewAsType(source, R.id.tv_coupon_life, "field 'tvCouponLife'", TextView.class);
        // findOptionalViewAsType returns null instead of throwing when the id is absent. It still
        // checks the type when the view exists.
        target.btnToUse = Utils.findOptionalViewAsType(source, R.id.btn_to_use, "field 'btnToUse'", TextView.class);
        target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponSelectAdapter.ViewHolder target = this.target;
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
