/*
 * Fills the archive edit screen's time field with the date chosen in the age picker, written as
 * year-month-day, after logging the three parts.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.patient.widget.AgePicker2Dialog;
import com.orhanobut.logger.Logger;

class HealthArchivesDatePickListener implements AgePicker2Dialog.OnDatePickListener {
  private final HealthArchivesEditActivity activity;

  HealthArchivesDatePickListener(HealthArchivesEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(int year, int month, int day) {
    Logger.d("year: %d,month: %d,day: %d", year, month, day);
    // The parts are joined without zero padding, so one-digit months and days stay one digit.
    activity.tvTime.setText(year + "-" + month + "-" + day);
  }
}
