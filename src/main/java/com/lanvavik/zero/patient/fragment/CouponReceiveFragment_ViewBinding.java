/*
 * Binds the coupon-code field and receive button into the fragment and routes the button's clicks
 * through a CouponValidClickListener; unbind reverses both. The button view is kept in its own
 * field so its listener can still be removed after the target fields are nulled.
 */
package com.lanvavik.zero.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvavik.zero.patient.R;

public class CouponReceiveFragment_ViewBinding implements Unbinder {
    private CouponReceiveFragment target;

    private View view2131296444;

    @UiThread
    public CouponReceiveFragment_ViewBinding(final CouponReceiveFragment target, View source) {
        this.target = target;

        View view;
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", AppCompatEditText.class);

        // One required lookup serves both the field and the click handler, so a missing button
        // fails here naming both.
        view = Utils.findRequiredView(source, R.id.btn_receive, "field 'btnReceive' and method 'onCouponValid'");
        target.btnReceive = Utils.castView(view, R.id.btn_receive, "field 'btnReceive'", TextView.class);
        view2131296444 = view;
        view.setOnClickListener(new CouponValidClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponReceiveFragment target = this.target;
        // Clearing target first makes any second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;
        target.btnReceive = null;

        view2131296444.setOnClickListener(null);
        view2131296444 = null;
    }
}
