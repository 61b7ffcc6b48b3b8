/*
 * Contract for handing a string-keyed map of Calendar entries to a view.
 */
package com.lanvavik.zero.diary.biz.index

import com.haibin.calendarview.Calendar

interface CalendarSchemeView {
    fun setCalendarScheme(result: Map<String, Calendar>)
}
