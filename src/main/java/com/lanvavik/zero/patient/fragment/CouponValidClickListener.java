/*
 * Forwards clicks from a view bound by CouponReceiveFragment_ViewBinding to the fragment's
 * onCouponValid. The ButterKnife base class drops clicks that follow each other too quickly.
 */
package com.lanvavik.zero.patient.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponValidClickListener extends DebouncingOnClickListener {

    final CouponReceiveFragment_ViewBinding viewBinding;
    final CouponReceiveFragment target;

    CouponValidClickListener(CouponReceiveFragment_ViewBinding viewBinding, CouponReceiveFragment target) {
        this.viewBinding = viewBinding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onCouponValid();
    }
}
