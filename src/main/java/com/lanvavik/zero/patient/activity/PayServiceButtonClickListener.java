/*
 * Forwards debounced clicks from a bound view to PayServiceActivity.onViewClick, passing the
 * clicked view.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayServiceButtonClickListener extends DebouncingOnClickListener {
    final PayServiceActivity_ViewBinding this$0;
    final PayServiceActivity val$target;

    PayServiceButtonClickListener(PayServiceActivity_ViewBinding payServiceActivity_ViewBinding, PayServiceActivity val) {
        this.this$0 = payServiceActivity_ViewBinding;
        this.val$target = val;
    }

    /**
     * Only clicks that pass the base class's debounce reach this call.
     */
    public void doClick(View p0) {
        this.val$target.onViewClick(p0);
    }
}
