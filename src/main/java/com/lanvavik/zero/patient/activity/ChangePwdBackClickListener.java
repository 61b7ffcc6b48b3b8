/*
 * Ties a ChangePwdActivity view bound through ChangePwdActivity_ViewBinding to the activity's back
 * handling.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to onBackButtonClick; the clicked view is not passed on.
 */
class ChangePwdBackClickListener extends DebouncingOnClickListener {
    final ChangePwdActivity_ViewBinding binding;
    final ChangePwdActivity target;

    ChangePwdBackClickListener(ChangePwdActivity_ViewBinding binding, ChangePwdActivity activity) {
        this.binding = binding;
        this.target = activity;
    }

    /**
     * Every bound view that reaches here triggers the same back action, since the view is ignored.
     */
    @Override
    public void doClick(View view) {
        this.target.onBackButtonClick();
    }
}
