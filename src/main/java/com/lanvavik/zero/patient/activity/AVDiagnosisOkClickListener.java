/*
 * Confirming the tips dialog hands control to the scheduling activity, which submits the schedule;
 * the dialog argument is not used here.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;

import com.lanvavik.zero.patient.widget.TipsDialog;

class AVDiagnosisOkClickListener implements TipsDialog.OnOkClickListener {
  private final AVDiagnosisScheduledActivity activity;

  AVDiagnosisOkClickListener(AVDiagnosisScheduledActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOkClick(Dialog dialog) {
    activity.addAVDiagnosisSchedule();
  }
}
