package com.lanvavik.zero.smes.biz.fragment

import com.lanvavik.zero.common.widget.calendar.CalendarPopupWindow
import java.util.Calendar

/**
 * @ Description 睡眠监测最近7天日显示界面日历监听器
 */
class LastSevenDayCalendarListener(private val fragment: LastSevenDayFragment) : CalendarPopupWindow.OnCalendarListener {
    override fun onCalendarChange(calendar: Calendar) {
        // Lenient Calendar rolls over month ends, so Jan 31 becomes Feb 1. This changes the
        // caller's calendar object.
        calendar[Calendar.DATE] += 1
        fragment.fillCalendarDays(calendar, true, 1, 8)
        calendar[Calendar.DATE] += 1
        // fillCalendarDays leaves the calendar on the picked day and setLimitDate steps one day
        // back, so the limit becomes the picked day.
        fragment.setLimitDate(calendar)
        fragment.fetchData()
    }

    override fun onMonthChange(year: Int, month: Int) {
        fragment.presenter.loadMonthDots(fragment.patientId, year, month)
    }
}
