/*
 * Ignores selections that were not made by a click. On a click it formats three values from the
 * selected calendar into tvCalendar, closes the calendar popup and passes the calendar to
 * setupFragment.
 */
package com.lanvavik.zero.diary.biz.index

import com.lanvavik.zero.diary.R
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

internal class DateSelectedListener(private val activity: IndexActivity) : CalendarView.c_2 {
    override fun onDateSelected(calendar: Calendar, isClick: Boolean) {
        if (isClick) {
            activity.tvCalendar.text = activity.getString(R.string.d_year_month_day, calendar.i(), calendar.d(), calendar.b())
            activity.calendarPopupWindow.dismiss()
            activity.setupFragment(calendar)
        }
    }
}
