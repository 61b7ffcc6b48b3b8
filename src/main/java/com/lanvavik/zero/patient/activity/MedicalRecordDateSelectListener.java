/*
 * Handles the OK action of a CalendarDialog for MedicalRecordEditActivity. It closes the dialog
 * and writes the chosen day, formatted by DateUtil, into the activity's tvTime.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;

import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.patient.widget.CalendarDialog;
import com.prolificinteractive.materialcalendarview.CalendarDay;

class MedicalRecordDateSelectListener implements CalendarDialog.OnOkClickListener {
    final MedicalRecordEditActivity activity;

    MedicalRecordDateSelectListener(MedicalRecordEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectCalendarDay(Dialog dialog, CalendarDay calendarDay) {
        dialog.dismiss();
        // Converts the CalendarDay to epoch milliseconds, the form DateUtil.formatDate takes here.
        long time = calendarDay.getDate().getTime();
        activity.tvTime.setText(DateUtil.formatDate(time));
    }
}
