/*
 * Sends debounced clicks on a bound view to MessageActivityV2.OnClick, passing the view along.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageActivityV2ButtonClickListener extends DebouncingOnClickListener {
    final MessageActivityV2_ViewBinding this$0;
    final MessageActivityV2 val$target;

    MessageActivityV2ButtonClickListener(MessageActivityV2_ViewBinding messageActivityV2_ViewBinding, MessageActivityV2 val) {
        this.this$0 = messageActivityV2_ViewBinding;
        this.val$target = val;
    }

    /**
     * DebouncingOnClickListener filters out a click that arrives right after another, before
     * calling this.
     */
    public void doClick(View p0) {
        this.val$target.OnClick(p0);
    }
}
