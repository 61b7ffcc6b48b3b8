/*
 * Forwards a second bound view's clicks to the same MsgTemplateDialog.onClick, so the dialog tells
 * the views apart by the view passed in; repeat taps are debounced.
 */
package com.lanvavik.zero.im.msgTemp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MsgTemplateDialogSecondClickListener extends DebouncingOnClickListener {
    final MsgTemplateDialog_ViewBinding binding;
    final MsgTemplateDialog target;

    MsgTemplateDialogSecondClickListener(MsgTemplateDialog_ViewBinding binding, MsgTemplateDialog dialog) {
        this.binding = binding;
        this.target = dialog;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
