/*
 * Declares the single callback through which a view receives the days to mark with a dot scheme.
 */
package com.lanvavik.zero.smes.biz.activity.daily

import com.haibin.calendarview.Calendar

interface CalendarDotSchemeView {
    /**
     * Keys are the widget Calendar's toString for each marked day.
     */
    fun setCalendarDotScheme(dotSchemes: Map<String, Calendar>)
}
