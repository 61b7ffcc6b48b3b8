/*
 * Handles the OK button of a TipsDialog shown by DiagnosisReportIntroActivity: it starts
 * AssessActivity with the activity's service as the service extra, then finishes the intro screen
 * so back navigation skips it.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;
import android.content.Intent;

import com.lanvavik.zero.patient.widget.TipsDialog;

class DiagnosisReportOkListener implements TipsDialog.OnOkClickListener {
  final DiagnosisReportIntroActivity activity;

  DiagnosisReportOkListener(DiagnosisReportIntroActivity activity) {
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
