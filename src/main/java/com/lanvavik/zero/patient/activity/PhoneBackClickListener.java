/*
 * ButterKnife listener for PhoneActivity that calls onBackButtonClick once the debouncing base has
 * filtered rapid repeat clicks; the clicked View is not passed on.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneBackClickListener extends DebouncingOnClickListener {
    final PhoneActivity_ViewBinding binding;
    final PhoneActivity target;

    PhoneBackClickListener(PhoneActivity_ViewBinding binding, PhoneActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onBackButtonClick();
    }
}
