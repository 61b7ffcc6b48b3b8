/*
 * Permission callback for the AV diagnosis screen that waits for the permission processor to
 * report acceptance and then asks the activity to validate the schedule it holds.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.common.base.PermissionProcessor;
import com.lanvavik.zero.patient.api.entity.AVSchedule;

class AVDiagnosisAcceptCallback  extends PermissionProcessor.PermissionCallback {
  final AVDiagnosisActivity avDiagnosisActivity;

  final AVSchedule schedule;

  AVDiagnosisAcceptCallback(AVDiagnosisActivity avDiagnosisActivity, AVSchedule schedule) {
    this.avDiagnosisActivity = avDiagnosisActivity;
    this.schedule = schedule;
  }

  @Override
  public void onAccept() {
    // Only the schedule's vdrid is passed on.
    avDiagnosisActivity.validateAvDiagnosis(schedule.vdrid);
  }
}
