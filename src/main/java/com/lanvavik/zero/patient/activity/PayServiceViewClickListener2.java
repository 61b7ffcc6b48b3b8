/*
 * Also routes debounced clicks to PayServiceActivity.onViewClick, the handler
 * PayServiceButtonClickListener uses, so that method receives several views and must tell them
 * apart by the View argument.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayServiceViewClickListener2 extends DebouncingOnClickListener {
    final PayServiceActivity_ViewBinding this$0;
    final PayServiceActivity val$target;

    PayServiceViewClickListener2(PayServiceActivity_ViewBinding payServiceActivity_ViewBinding, PayServiceActivity val) {
        this.this$0 = payServiceActivity_ViewBinding;
        this.val$target = val;
    }

    public void doClick(View p0) {
        this.val$target.onViewClick(p0);
    }
}
