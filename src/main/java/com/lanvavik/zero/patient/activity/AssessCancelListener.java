/*
 * onCancel is empty, so cancelling runs only the dialog's own cancel handling.
 */
package com.lanvavik.zero.patient.activity;

import android.content.DialogInterface;

class AssessCancelListener implements DialogInterface.OnCancelListener {
    final AssessActivity this$0;

    AssessCancelListener(AssessActivity assessActivity) {
        this.this$0 = assessActivity;
    }

    public void onCancel(DialogInterface dialog) {
    }
}
