/*
 * Maps the server's epoch-millisecond list to calendar-view dates keyed by their string form, each
 * carrying the same single dot scheme instance. A null list gives an empty map.
 */
package app.smes.presenter

import com.lanvavik.zero.common.http.ApiResponse
import java.util.Calendar
import rx.functions.Func1

internal object StatDotsMapper : Func1<ApiResponse<List<Long>>, Map<String, com.haibin.calendarview.Calendar>> {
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
            // Days are taken in the device time zone, so two timestamps on one local day collapse
            // into a single entry, and the map keeps first-seen order.
            map[date.toString()] = date.apply { schemes = mutableListOf(scheme) }
        }
        return map
    }
}
