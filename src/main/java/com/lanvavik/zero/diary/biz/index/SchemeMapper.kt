/*
 * Converts an API response of record timestamps into calendar-view marks, keyed by each mark's
 * string form.
 */
package com.lanvavik.zero.diary.biz.index

import com.lanvavik.zero.common.http.ApiResponse
import rx.functions.Func1
import java.util.Calendar
import java.util.HashMap

/**
 * 将有记录日期的时间戳转换为日历标记
 */
internal object SchemeMapper :
    Func1<ApiResponse<List<Long>>, HashMap<String, com.haibin.calendarview.Calendar>> {

    override fun call(resp: ApiResponse<List<Long>>): HashMap<String, com.haibin.calendarview.Calendar> {
        // One java.util.Calendar in the default time zone is reused for every timestamp.
        val calendar = Calendar.getInstance()
        return HashMap<String, com.haibin.calendarview.Calendar>().apply {
            // A null payload throws here. Marks whose strings match overwrite each other, so
            // several timestamps on one day yield one entry.
            resp.t!!.forEach {
                calendar.timeInMillis = it
                val schemeDate = com.haibin.calendarview.Calendar()
                schemeDate.setYear(calendar.get(Calendar.YEAR))
                // Adding 1 converts the 0-based java.util.Calendar month to a 1-based month.
                schemeDate.setMonth(calendar.get(Calendar.MONTH) + 1)
                schemeDate.setDay(calendar.get(Calendar.DAY_OF_MONTH))
                val key = schemeDate.toString()
                this[key] = schemeDate
            }
        }
    }
}
