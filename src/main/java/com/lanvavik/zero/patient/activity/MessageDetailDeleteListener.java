/*
 * Handles the delete confirmation dialog. Pressing OK asks the message detail activity to remove
 * the message.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;

import com.lanvavik.zero.patient.widget.TipsDialog;

class MessageDetailDeleteListener implements TipsDialog.OnOkClickListener {
    final MessageDetailActivity activity;

    MessageDetailDeleteListener(MessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOkClick(Dialog dialog) {
        activity.removeMessage();
    }
}
