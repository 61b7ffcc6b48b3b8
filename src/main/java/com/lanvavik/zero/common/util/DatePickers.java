/*
 * Builds or reuses a picker bound to a TextView, set up by one of the FORMAT_ constants. On the
 * first call for a view, a builder creates the picker and selects which of six date and time units
 * it shows. The picker is seeded with the view's text as parsed by DateUtil, or with the current
 * time when the text is empty, and is stored in the view's tag. Later calls find it in the tag and
 * skip all setup.
 */
package com.lanvavik.zero.common.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Calendar;

import com.lanvavik.zero.common.Colors;

public class DatePickers {

    public static final int FORMAT_DATE             = 0;
    public static final int FORMAT_TIME             = 1;
    public static final int FORMAT_DATE_TIME        = 2;
    public static final int FORMAT_ALL              = 3;
    public static final int FORMAT_ALL_TIME         = 4;
    public static final int FORMAT_TIME_MINUTE      = 5;

    public static b.b.a.h createPicker(Context c, TextView v, int format) {
        return createPicker(c, v, format, null);
    }

    public static b.b.a.h createPicker(Context c, TextView v, int format, View viewGroup) {
        return createPicker(c, v, format, viewGroup, null, null);
    }

    public static b.b.a.h createPicker(Context c, TextView view, int format, View viewGroup, Calendar start, Calendar end) {
        // Runs on every call, including when the cached instance is reused.
        KeyboardUtil.hideKeyboard(c, view);

        Object pickerObj = view.getTag();
        b.b.a.h picker;
        // A cached instance is used as it is, so the format, container and range passed on later
        // calls for the same view are ignored; clearing the tag forces a rebuild.
        if(pickerObj != null && (pickerObj instanceof b.b.a.h)) {
            picker = (b.b.a.h)pickerObj;
        } else {
            b.b.a.h.a_2 builder = new b.b.a.h.a_2(c, new TimeViewFormatter(format))
                    .a("年", "月", "日", "时", "分", "秒").a(false)
                    .c(ContextCompat.getColor(c, Colors.line_grey))
                    .e(ContextCompat.getColor(c, Colors.blue_grey))
                    .d(-1).a(-1)
                    .b(Gravity.CENTER)
                    .a((ViewGroup) viewGroup);
            String date = view.getText().toString();
            Calendar dateTime = Calendar.getInstance();
            /** 根据不同的格式解析时间 **/
            if(format == FORMAT_DATE) {
                // Each mask has six flags in the order of the unit labels given to the builder,
                // year through second; this one enables year, month and day.
                builder.a(new boolean[]{true, true, true, false, false, false});
                if(StringUtil.isNotEmpty(date))
                    dateTime.setTimeInMillis(DateUtil.parseDate(date));
            } else if(format == FORMAT_TIME) {
                builder.a(new boolean[]{false, false, false, true, true, false});
                if(StringUtil.isNotEmpty(date))
                    dateTime.setTimeInMillis(DateUtil.parseTime(date));
            } else if(format == FORMAT_TIME_MINUTE) {
                builder.a(new boolean[]{false, false, false, true, true, false});
                if(StringUtil.isNotEmpty(date))
                    dateTime.setTimeInMillis(DateUtil.parseTimeMinute(date));
            } else if(format == FORMAT_DATE_TIME) {
                // 年月日小时分钟显示
                builder.a(new boolean[]{true, true, true, true, true, false});
                if(StringUtil.isNotEmpty(date))
                    dateTime.setTimeInMillis(DateUtil.parseDateTime(date));
            } else if(format == FORMAT_ALL) {
                builder.a(new boolean[]{true, true, true, true, true, true});
                if(StringUtil.isNotEmpty(date))
                    dateTime.setTimeInMillis(DateUtil.parseDateTimeSecond(date));
            }

            // FORMAT_ALL_TIME and unknown formats match no branch above, so no mask is set and the
            // initial value stays the current time. The range is applied only when both start and
            // end are given.
            if(start != null && end != null)
                builder.a(start, end);

            picker = builder.a();
            picker.a(dateTime);
            view.setTag(picker);
        }
        picker.a(view);

        return picker;
    }
}
