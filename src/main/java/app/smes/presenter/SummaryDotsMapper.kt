/*
 * Converts the list of epoch-millisecond timestamps into calendar-view dates, keyed by each date's
 * string form and sharing one dot scheme object. A null list leaves the map empty.
 */
package app.smes.presenter

import com.lanvavik.zero.common.http.ApiResponse
import java.util.Calendar
import rx.functions.Func1

internal object SummaryDotsMapper : Func1<ApiResponse<List<Long>>, Map<String, com.haibin.calendarview.Calendar>> {
    override fun call(response: ApiResponse<List<Long>>): Map<String, com.haibin.calendarview.Calendar> {
        val calendar = Calendar.getInstance()
        val result = LinkedHashMap<String, com.haibin.calendarview.Calendar>()
        val scheme = com.haibin.calendarview.Calendar.Scheme()
        scheme.scheme = "dotScheme"
        response.t?.forEach { millis ->
            calendar.timeInMillis = millis
            val date = com.haibin.calendarview.Calendar()
            date.year = calendar.get(Calendar.YEAR)
            date.month = calendar.get(Calendar.MONTH) + 1 //从0开始计算月份，因此加1
            date.day = calendar.get(Calendar.DAY_OF_MONTH)
            val key = date.toString()
            // A timestamp on an already-seen local day overwrites that key, so each day appears
            // once and keeps its first insertion position.
            result[key] = date.apply { schemes = mutableListOf(scheme) }
        }
        return result
    }
}
