package com.lanvavik.zero.follow.biz.calendar

import com.lanvavik.zero.common.base.Presenter
import com.haibin.calendarview.Calendar

/**
 * Requests the calendar screen makes: a month's marked dates, and one page of plans for a selected
 * day.
 */
interface FollowPlanCalendarPresenter : Presenter {

    fun loadSchemeDates(year: Int, month: Int)

    fun loadPlanPage(pageIndex: Int, calendar: Calendar)
}
