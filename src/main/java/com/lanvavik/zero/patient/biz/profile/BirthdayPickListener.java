/*
 * Receives the date chosen in the age picker dialog. It stores the date on the profile activity as
 * a year-month-day string for saving and shows the derived age in the birthday field.
 */
package com.lanvavik.zero.patient.biz.profile;

import com.lanvavik.zero.common.util.AppUtils;
import com.lanvavik.zero.patient.widget.AgePicker2Dialog;
import com.orhanobut.logger.Logger;

class BirthdayPickListener implements AgePicker2Dialog.OnDatePickListener {
    final ProfileActivityV2 activity;

    BirthdayPickListener(ProfileActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int year, int month, int day) {
        Logger.d("year: %d,month: %d,day: %d", year, month, day);
        // Month and day are not zero-padded, so 1990, 3, 7 gives "1990-3-7"; save passes this
        // string to DateUtil.parseDate.
        this.activity.birthDay = year + "-" + month + "-" + day;
        // Age is the year difference only: picking year Y gives current year minus Y, whatever the
        // month and day.
        int age = AppUtils.getCurrentYear() - year;
        this.activity.tvBirthday.setText(String.valueOf(age));
    }
}
