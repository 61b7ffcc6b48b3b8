/*
 * Forwards clicks on a view bound for MsgTemplateActivity to the activity's onClick. It extends
 * ButterKnife's debouncing base class, which ignores further clicks until a posted runnable
 * re-enables it.
 */
package com.lanvavik.zero.im.msgTemp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MsgTemplateActivityFirstClickListener extends DebouncingOnClickListener {
    final MsgTemplateActivity_ViewBinding binding;
    final MsgTemplateActivity target;

    MsgTemplateActivityFirstClickListener(MsgTemplateActivity_ViewBinding binding, MsgTemplateActivity activity) {
        this.binding = binding;
        this.target = activity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
