/*
 * Turns a list of epoch-millisecond timestamps into calendar marks keyed by each mark's string
 * form. One java.util.Calendar instance is reused for every timestamp. Months are shifted from
 * zero-based to one-based, so that 0 becomes 1. Timestamps that fall on the same day share one
 * key, so the later one replaces the earlier.
 */
package com.lanvavik.zero.follow.biz.calendar

import com.lanvavik.zero.common.http.ApiResponse
import com.haibin.calendarview.Calendar

import java.util.HashMap

import rx.functions.Func1

object SchemeMapper : Func1<ApiResponse<List<Long>>, HashMap<String, Calendar>> {
    override fun call(resp: ApiResponse<List<Long>>): HashMap<String, Calendar> {
        val calendar = java.util.Calendar.getInstance()
        return hashMapOf<String, Calendar>().apply {
            // The response body must be non-null, or this throws.
            resp.t!!.forEach {
                calendar.timeInMillis = it
                Calendar().apply {
                    setYear(calendar.get(java.util.Calendar.YEAR))
                    setMonth(calendar.get(java.util.Calendar.MONTH) + 1)
                    setDay(calendar.get(java.util.Calendar.DAY_OF_MONTH))
                    // toString is the mark's own, while put goes to the enclosing map.
                    put(toString(), this)
                }
            }
        }
    }
}
