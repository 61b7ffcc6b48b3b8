/*
 * Cancel callback for a TipsDialog shown by DiagnosisReportExpertsActivity; it takes no action and
 * leaves the dialog untouched.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;

import com.lanvavik.zero.patient.widget.TipsDialog;

class TipsCancelListener implements TipsDialog.OnCancelClickListener {
    final DiagnosisReportExpertsActivity activity;

    TipsCancelListener(DiagnosisReportExpertsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelClick(Dialog dialog) {

    }
}
