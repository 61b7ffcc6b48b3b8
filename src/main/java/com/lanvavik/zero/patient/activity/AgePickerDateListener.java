/*
 * Logs the date chosen in AgePicker2Dialog, then writes it into HealthArchivesEditActivity's
 * birthday text.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.patient.widget.AgePicker2Dialog;
import com.orhanobut.logger.Logger;

class AgePickerDateListener implements AgePicker2Dialog.OnDatePickListener {
    final HealthArchivesEditActivity activity;

    AgePickerDateListener(HealthArchivesEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int year, int month, int day) {
        Logger.d("year: %d,month: %d,day: %d", year, month, day);
        // The parts are joined without zero padding, so year 1990, month 5, day 3 becomes
        // "1990-5-3".
        activity.tvBirthday.setText(year + "-" + month + "-" + day);
    }
}
