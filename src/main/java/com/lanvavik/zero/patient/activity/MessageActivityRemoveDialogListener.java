/*
 * OK handler for a tips dialog: confirming calls MessageActivityV2.removeMessageCategory, so the
 * removal happens only after the user presses OK.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;

import com.lanvavik.zero.patient.widget.TipsDialog;

class MessageActivityRemoveDialogListener implements TipsDialog.OnOkClickListener {
    private final MessageActivityV2 activity;

    MessageActivityRemoveDialogListener(MessageActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onOkClick(Dialog dialog) {
        activity.removeMessageCategory();
    }
}
