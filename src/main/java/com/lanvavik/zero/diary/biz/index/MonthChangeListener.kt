/*
 * On each month change, writes the year and month into tvDate and asks the presenter to load that
 * month for the activity's patient id.
 */
package com.lanvavik.zero.diary.biz.index

import com.lanvavik.zero.diary.R
import com.haibin.calendarview.CalendarView

internal class MonthChangeListener(private val activity: IndexActivity) : CalendarView.e_2 {
    override fun onMonthChange(year: Int, month: Int) {
        activity.tvDate.text = activity.getString(R.string.d_year_month, year, month)
        activity.mPresenter.loadMonth(year, month, activity.mPatientId)
    }
}
