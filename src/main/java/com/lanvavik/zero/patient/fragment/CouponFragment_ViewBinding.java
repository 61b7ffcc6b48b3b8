/*
 * Fills a coupon-list fragment's recycler, swipe-refresh and empty-data fields from the inflated
 * layout, and clears those fields again on unbind. Each lookup is required, so a missing or
 * wrongly typed view fails during construction with the quoted field name in the message.
 */
package com.lanvavik.zero.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvavik.zero.patient.R;

public class CouponFragment_ViewBinding implements Unbinder {
    private CouponFragment target;

    @UiThread
    public CouponFragment_ViewBinding(CouponFragment target, View source) {
        this.target = target;

        target.rcCouponData = Utils.findRequiredViewAsType(source, R.id.rc_coupon_data, "field 'rcCouponData'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_coupon_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponFragment target = this.target;
        // Reading the target and nulling it before the clears makes a second unbind throw instead
        // of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcCouponData = null;
        target.swipeRefreshLayout = null;
        target.ivNoData = null;
    }
}
