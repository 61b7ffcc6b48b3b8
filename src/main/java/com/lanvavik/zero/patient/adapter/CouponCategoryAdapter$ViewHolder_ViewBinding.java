/*
 * Binds a coupon category row holder to its name text, look button and badge views by id, and
 * releases them on unbind. Each lookup throws if its view is missing or has another type. Unbind
 * throws if called twice because it clears the target first.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class CouponCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CouponCategoryAdapter.ViewHolder target;

    @UiThread
    public CouponCategoryAdapter$ViewHolder_ViewBinding(CouponCategoryAdapter.ViewHolder target,
                                                        View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // The look button must be a Button, matching the holder field's declared type.
        target.btnLook = Utils.findRequiredViewAsType(source, R.id.btn_look, "field 'btnLook'", Button.class);
        target.tvBadge = Utils.findRequiredViewAsType(source, R.id.tv_badge, "field 'tvBadge'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponCategoryAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.btnLook = null;
        target.tvBadge = null;
    }
}
