/*
 * Debounced click listener that calls CouponCategoryActivity.onBack for any click, whichever view
 * was clicked; rapid repeat clicks are dropped by the ButterKnife base class.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponCategoryBackListener extends DebouncingOnClickListener {
    final CouponCategoryActivity_ViewBinding binding;
    final CouponCategoryActivity target;

    CouponCategoryBackListener(CouponCategoryActivity_ViewBinding binding, CouponCategoryActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onBack();
    }
}
