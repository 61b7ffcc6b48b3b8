/*
 * OK-button handler for a tips dialog. On confirmation it asks the AV diagnosis activity to update
 * the schedule captured at construction, passing the fixed value "6" with it.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;

import com.lanvavik.zero.patient.api.entity.AVSchedule;
import com.lanvavik.zero.patient.widget.TipsDialog;

class AVScheduleConfirmListener  implements TipsDialog.OnOkClickListener {
  final AVDiagnosisActivity avDiagnosisActivity;

  final AVSchedule schedule;

  AVScheduleConfirmListener(AVDiagnosisActivity avDiagnosisActivity, AVSchedule schedule) {
    this.avDiagnosisActivity = avDiagnosisActivity;
    this.schedule = schedule;
  }

  @Override
  public void onOkClick(Dialog dialog) {
    avDiagnosisActivity.updateAVDiagnosisSchedule(schedule, "6");
  }
}
