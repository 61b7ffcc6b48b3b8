package com.lanvavik.zero.common.util;

import android.view.View;
import android.widget.TextView;

import java.util.Date;

import picker.view.time.listener.TimePickedListener;

/**
 * Writes the picked time into the clicked view in the format DatePickers parses for formatType:
 * 0 date, 1 hour-minute, 2 date-time, 3 date-time with seconds, 4 month-day, 5 hour-minute. Other
 * values leave the text unchanged.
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
            txt.setText(DateUtil.formatDate(date.getTime()));
        } else if (formatType == 1) {
            txt.setText(DateUtil.formatHourMinute(date.getTime()));
        } else if (formatType == 2) {
            txt.setText(DateUtil.formatDateTime(date.getTime()));
        } else if (formatType == 3) {
            txt.setText(DateUtil.formatMillis(date.getTime()));
        } else if (formatType == 4) {
            txt.setText(DateUtil.formatMonthDay(date.getTime()));
        } else if (formatType == 5) {
            txt.setText(DateUtil.formatHourMinute(date.getTime()));
        }
    }
}
