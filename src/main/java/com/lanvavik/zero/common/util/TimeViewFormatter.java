package com.lanvavik.zero.common.util;

import android.view.View;
import android.widget.TextView;

import java.util.Date;

import picker.view.time.listener.TimePickedListener;

/**
 * Writes the picked time into the clicked view. formatType 0 to 5 selects the format: date-time,
 * date, hour-minute, month-day-time, month-day, year-month. Other values leave the text unchanged.
 */
final class TimeViewFormatter implements TimePickedListener {

    final int formatType;

    TimeViewFormatter(int formatType) {
        this.formatType = formatType;
    }

    @Override
    public void onTimePicked(Date date, View v) {
        // The view must be a TextView, or this cast throws.
        TextView txt = (TextView) v;
        if (formatType == 0) {
            txt.setText(DateUtil.formatDateTime(date.getTime()));
        } else if (formatType == 1) {
            txt.setText(DateUtil.formatDate(date.getTime()));
        } else if (formatType == 2) {
            txt.setText(DateUtil.formatHourMinute(date.getTime()));
        } else if (formatType == 3) {
            txt.setText(DateUtil.formatMonthDayTime(date.getTime()));
        } else if (formatType == 4) {
            txt.setText(DateUtil.formatMonthDay(date.getTime()));
        } else if (formatType == 5) {
            txt.setText(DateUtil.formatYearMonth(date.getTime()));
        }
    }
}
