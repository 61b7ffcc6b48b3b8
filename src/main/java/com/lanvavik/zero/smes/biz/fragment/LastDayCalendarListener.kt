/*
 * Relays calendar popup events to LastDayFragment: a picked day updates the date text and then
 * refetches data, while a month change requests that month's dots for the patient.
 */
package com.lanvavik.zero.smes.biz.fragment

import com.lanvavik.zero.common.widget.calendar.CalendarPopupWindow
import java.util.Calendar

class LastDayCalendarListener(private val fragment: LastDayFragment) : CalendarPopupWindow.OnCalendarListener {

    override fun onCalendarChange(calendar: Calendar) {
        fragment.showDateText(calendar)
        fragment.fetchData()
    }

    override fun onMonthChange(year: Int, month: Int) {
        fragment.mPresenter.loadMonthDots(fragment.patientId, year, month)
    }
}
