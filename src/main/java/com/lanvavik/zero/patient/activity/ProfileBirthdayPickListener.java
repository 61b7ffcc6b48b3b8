/*
 * Turns a date picked in AgePicker2Dialog into an age and shows it in ProfileActivity's birthday
 * view.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.common.util.AppUtils;
import com.lanvavik.zero.patient.widget.AgePicker2Dialog;
import com.orhanobut.logger.Logger;

class ProfileBirthdayPickListener implements AgePicker2Dialog.OnDatePickListener {

    final ProfileActivity activity;

    ProfileBirthdayPickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int year, int month, int day) {
        Logger.d("year: %d,month: %d,day: %d", year, month, day);
        // The age uses years only: a year picked 30 before the current one shows 30, whatever
        // month and day were chosen.
        int age = AppUtils.getCurrentYear() - year;
        activity.tvBirthday.setText(String.valueOf(age));
    }
}
