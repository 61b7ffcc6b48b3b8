/*
 * Closes the answer check dialog when its OK button is pressed and leaves the assess activity
 * untouched.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;

import com.lanvavik.zero.patient.widget.AnswerCheckDialog;

class AnswerCheckDismissListener implements AnswerCheckDialog.OnOkClickListener {
    final AssessActivity this$0;

    AnswerCheckDismissListener(AssessActivity assessActivity) {
        this.this$0 = assessActivity;
    }

    public void onOkClick(Dialog dialog) {
        dialog.dismiss();
    }
}
