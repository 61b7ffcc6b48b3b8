/*
 * Passes check changes from a bound CompoundButton straight to
 * PayServiceActivity.onCheckedChangedClick, with both the button and its new state.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.CompoundButton;

class PayServiceCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final PayServiceActivity_ViewBinding this$0;
    final PayServiceActivity val$target;

    PayServiceCheckedChangeListener(PayServiceActivity_ViewBinding payServiceActivity_ViewBinding, PayServiceActivity val) {
        this.this$0 = payServiceActivity_ViewBinding;
        this.val$target = val;
    }

    /**
     * No debounce applies here, unlike the click listeners, so every state change reaches the
     * activity.
     */
    public void onCheckedChanged(CompoundButton p0, boolean p1) {
        this.val$target.onCheckedChangedClick(p0, p1);
    }
}
