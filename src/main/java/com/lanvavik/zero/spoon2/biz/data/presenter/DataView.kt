/*
 * View contract that receives the map of days to mark, keyed by day string.
 */
package com.lanvavik.zero.spoon2.biz.data.presenter

import com.haibin.calendarview.Calendar

interface DataView {
    fun showData(schemeCalendarMap: Map<String, Calendar>)
}
