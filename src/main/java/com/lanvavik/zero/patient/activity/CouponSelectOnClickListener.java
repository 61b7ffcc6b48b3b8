/*
 * Debounced Butter Knife listener whose doClick hands the clicked view to
 * CouponSelectActivity.onClick, the same method CouponSelectBindingClickListener ends in.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponSelectOnClickListener extends DebouncingOnClickListener {
    private final CouponSelectActivity_ViewBinding binding;
    private final CouponSelectActivity target;

    CouponSelectOnClickListener(CouponSelectActivity_ViewBinding binding, CouponSelectActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
