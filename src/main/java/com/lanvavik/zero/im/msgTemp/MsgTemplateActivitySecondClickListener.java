/*
 * Forwards a second bound view's clicks to MsgTemplateActivity.onClick, the same handler as the
 * first listener, so the activity tells the views apart by the view passed in; ButterKnife's base
 * class debounces repeated taps.
 */
package com.lanvavik.zero.im.msgTemp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MsgTemplateActivitySecondClickListener extends DebouncingOnClickListener {
    final MsgTemplateActivity_ViewBinding binding;
    final MsgTemplateActivity target;

    MsgTemplateActivitySecondClickListener(MsgTemplateActivity_ViewBinding binding, MsgTemplateActivity activity) {
        this.binding = binding;
        this.target = activity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
