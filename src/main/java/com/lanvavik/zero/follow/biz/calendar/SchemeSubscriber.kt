/*
 * Hands the mapped day marks to the view, which replaces the calendar's marks. Errors are left to
 * the HttpErrorSubscriber base.
 */
package com.lanvavik.zero.follow.biz.calendar

import android.content.Context

import com.lanvavik.zero.common.widget.progress.HttpErrorSubscriber
import com.haibin.calendarview.Calendar

class SchemeSubscriber(private val calendarPresenter: CalendarPresenter, context: Context) : HttpErrorSubscriber<Map<String, Calendar>>(context) {
    override fun onNext(schemeMap: Map<String, Calendar>) {
        CalendarPresenter.viewOf(calendarPresenter).setCalendarScheme(schemeMap)
    }
}
