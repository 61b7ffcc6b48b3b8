/*
 * Reacts to the calendar popup. A picked date is moved one day forward, applied to the fragment,
 * and then data is fetched. A month change asks the presenter for that month's dots for the
 * patient.
 */
package com.lanvavik.zero.smes.biz.fragment

import com.lanvavik.zero.common.widget.calendar.CalendarPopupWindow
import java.util.Calendar

/**
 * @ Description 日历选择事件监听
 */
class LastTwentyEightDayCalendarListener(private val fragment: LastTwentyEightDayFragment) : CalendarPopupWindow.OnCalendarListener {
    override fun onCalendarChange(calendar: Calendar) {
        // This changes the passed calendar in place, so the popup's instance is shifted too.
        calendar[Calendar.DATE] += 1
        fragment.applyCalendarSelection(calendar)
        fragment.fetchData()
    }

    override fun onMonthChange(year: Int, month: Int) {
        fragment.presenter.loadMonthDots(
                fragment.patientId,
                year,
                month
        )
    }
}
