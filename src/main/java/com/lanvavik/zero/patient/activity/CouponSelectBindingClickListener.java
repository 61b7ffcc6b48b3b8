/*
 * Debounced Butter Knife listener for CouponSelectActivity: the base class filters rapid repeat
 * clicks, and each accepted click is passed to target.onClick with the clicked view.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponSelectBindingClickListener extends DebouncingOnClickListener {
    private final CouponSelectActivity_ViewBinding binding;
    private final CouponSelectActivity target;

    CouponSelectBindingClickListener(CouponSelectActivity_ViewBinding binding, CouponSelectActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
