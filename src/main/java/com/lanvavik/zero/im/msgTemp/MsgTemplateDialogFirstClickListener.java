/*
 * Forwards clicks on a view bound for MsgTemplateDialog to the dialog's onClick, with
 * ButterKnife's base class ignoring repeat taps until it re-enables itself.
 */
package com.lanvavik.zero.im.msgTemp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MsgTemplateDialogFirstClickListener extends DebouncingOnClickListener {
    final MsgTemplateDialog_ViewBinding binding;
    final MsgTemplateDialog target;

    MsgTemplateDialogFirstClickListener(MsgTemplateDialog_ViewBinding binding, MsgTemplateDialog dialog) {
        this.binding = binding;
        this.target = dialog;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
