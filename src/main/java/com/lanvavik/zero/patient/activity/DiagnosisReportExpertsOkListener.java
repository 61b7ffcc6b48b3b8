/*
 * Handles OK on the tips dialog. It opens the assessment screen with the activity's service passed
 * as the "service" extra, then finishes the experts screen so that Back skips it.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;
import android.content.Intent;

import com.lanvavik.zero.patient.widget.TipsDialog;

class DiagnosisReportExpertsOkListener implements TipsDialog.OnOkClickListener {
    final DiagnosisReportExpertsActivity activity;

    DiagnosisReportExpertsOkListener(DiagnosisReportExpertsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOkClick(Dialog dialog) {
        Intent intent = new Intent(activity.getActivity(), AssessActivity.class);
        intent.putExtra("service", activity.service);
        activity.startActivity(intent);
        activity.finish();
    }
}
