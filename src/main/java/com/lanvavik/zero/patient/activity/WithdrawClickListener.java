/*
 * Forwards debounced clicks from views bound by WithdrawActivity_ViewBinding to
 * WithdrawActivity.onViewClickListener, passing the View so that method can branch on which one
 * was tapped.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawClickListener extends DebouncingOnClickListener {
    final WithdrawActivity_ViewBinding binding;
    final WithdrawActivity target;

    WithdrawClickListener(WithdrawActivity_ViewBinding binding, WithdrawActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClickListener(view);
    }
}
