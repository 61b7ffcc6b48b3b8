/*
 * Another route into MessageActivityV2.OnClick for debounced clicks, so that one method handles
 * several bound views and has to branch on the View it is given.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageActivityV2ClickListener extends DebouncingOnClickListener {
    final MessageActivityV2_ViewBinding this$0;
    final MessageActivityV2 val$target;

    MessageActivityV2ClickListener(MessageActivityV2_ViewBinding messageActivityV2_ViewBinding, MessageActivityV2 val) {
        this.this$0 = messageActivityV2_ViewBinding;
        this.val$target = val;
    }

    public void doClick(View p0) {
        this.val$target.OnClick(p0);
    }
}
