/*
 * Turns a response of data timestamps into a map from day keys to calendar-view entries carrying
 * one dot scheme, so those days can be marked on the calendar.
 */
package com.lanvavik.zero.smes.biz.activity.daily

import com.lanvavik.zero.common.http.ApiResponse
import rx.functions.Func1
import java.util.Calendar

object DotSchemeMapper : Func1<ApiResponse<List<Long>>, Map<String, com.haibin.calendarview.Calendar>> {

    override fun call(t: ApiResponse<List<Long>>): Map<String, com.haibin.calendarview.Calendar> {
        val calendar = Calendar.getInstance()
        val map = mutableMapOf<String, com.haibin.calendarview.Calendar>()
        // Every entry shares this single Scheme instance.
        val scheme = com.haibin.calendarview.Calendar.Scheme()
        scheme.a("dotScheme")
        // A null payload yields an empty map. Timestamps on the same day share a key, so the later
        // one overwrites the earlier.
        t.t?.forEach {
            calendar.timeInMillis = it
            val dot = com.haibin.calendarview.Calendar()
            dot.year = calendar.get(Calendar.YEAR)
            dot.month = calendar.get(Calendar.MONTH) + 1
            dot.day = calendar.get(Calendar.DAY_OF_MONTH)
            val key = dot.toString()
            val schemes = mutableListOf(scheme)
            dot.schemes = schemes
            map[key] = dot
        }
        return map
    }
}
