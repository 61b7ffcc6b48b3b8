/*
 * Turns the server's list of epoch-millisecond timestamps into calendar-view dates, keyed by each
 * date's string form and all marked with one shared dot scheme. A null list yields an empty map.
 */
package app.smes.presenter

import com.lanvavik.zero.common.http.ApiResponse
import java.util.Calendar
import rx.functions.Func1

internal object CalendarDotsMapper : Func1<ApiResponse<List<Long>>, Map<String, com.haibin.calendarview.Calendar>> {
    override fun call(response: ApiResponse<List<Long>>): Map<String, com.haibin.calendarview.Calendar> {
        val calendar = Calendar.getInstance()
        val map = LinkedHashMap<String, com.haibin.calendarview.Calendar>()
        val scheme = com.haibin.calendarview.Calendar.Scheme()
        scheme.scheme = "dotScheme"
        response.t?.forEach { millis ->
            calendar.timeInMillis = millis
            val date = com.haibin.calendarview.Calendar()
            date.year = calendar.get(Calendar.YEAR)
            date.month = calendar.get(Calendar.MONTH) + 1 //从0开始计算月份，因此加1
            date.day = calendar.get(Calendar.DAY_OF_MONTH)
            // The device time zone decides each day. Timestamps on the same local day share a key,
            // so a later one replaces the earlier one and each day appears once.
            map[date.toString()] = date.apply { schemes = mutableListOf(scheme) }
        }
        return map
    }
}
