/*
 * Forwards debounced clicks to CouponActivity.onClickListener with the clicked view, so the
 * activity tells views apart; the ButterKnife base class filters quick repeat clicks.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponClickListener extends DebouncingOnClickListener {
    final CouponActivity_ViewBinding binding;
    final CouponActivity target;

    CouponClickListener(CouponActivity_ViewBinding binding, CouponActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClickListener(view);
    }
}
