/*
 * Passes a debounced click to ResetPwdActivity.onResetPasswordClick; the clicked view is not
 * passed on.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetPwdClickListener extends DebouncingOnClickListener {
    final ResetPwdActivity_ViewBinding binding;
    final ResetPwdActivity target;

    ResetPwdClickListener(ResetPwdActivity_ViewBinding binding, ResetPwdActivity target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * DebouncingOnClickListener calls doClick and drops further clicks that arrive before it
     * resets.
     */
    @Override
    public void doClick(View view) {
        target.onResetPasswordClick();
    }
}
