/*
 * Turns the server's list of epoch-millisecond timestamps into calendar-view days, keyed by each
 * day's toString. Every entry shares one dot scheme, so the calendar can mark the days that have
 * data.
 */
package com.lanvavik.zero.spoon2.biz.data.presenter

import com.lanvavik.zero.common.http.ApiResponse
import rx.functions.Func1
import java.util.Calendar

internal object CalendarMapper : Func1<ApiResponse<List<Long>>, Map<String, com.haibin.calendarview.Calendar>> {

    override fun call(response: ApiResponse<List<Long>>): Map<String, com.haibin.calendarview.Calendar> {
        // A single java.util.Calendar is reused to split each timestamp in the device's default
        // time zone.
        val calendar = Calendar.getInstance()
        val map = mutableMapOf<String, com.haibin.calendarview.Calendar>()

        val dotScheme = com.haibin.calendarview.Calendar.Scheme().apply { a("dotScheme") }
        // A null list gives an empty map. Timestamps that fall on the same day collapse into one
        // entry, and the last one wins.
        response.t?.forEach {
            calendar.timeInMillis = it
            val date = com.haibin.calendarview.Calendar().apply {
                year = calendar[Calendar.YEAR]
                // java.util.Calendar months start at 0, so index 0 becomes month 1 here.
                month = calendar[Calendar.MONTH] + 1
                day = calendar[Calendar.DATE]
            }
            map[date.toString()] = date.apply { schemes = mutableListOf(dotScheme) }
        }
        return map
    }
}
