/*
 * Receives the cancel click from a TipsDialog on behalf of DiagnosisReportIntroActivity; its
 * handler leaves both the dialog and the activity untouched.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;

import com.lanvavik.zero.patient.widget.TipsDialog;

@SuppressWarnings(value = {"unchecked", "unused"})
class DiagnosisReportIntroCancelListener implements TipsDialog.OnCancelClickListener {

    private final DiagnosisReportIntroActivity activity;

    DiagnosisReportIntroCancelListener(DiagnosisReportIntroActivity target) {
        activity = target;
    }

    @Override
    public void onCancelClick(Dialog dialog) {
    }
}
