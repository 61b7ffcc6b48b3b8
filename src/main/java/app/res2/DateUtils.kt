/*
 * Computes the whole-month distance between a date and now, ignoring days and times.
 */
@file:JvmName("DateUtils")

package app.res2

import java.util.Calendar
import java.util.Date
import kotlin.math.abs

// 与当前日期相差的月数（只按年、月计算）
fun monthsBetween(date: Date): Int {
    val now = Date()
    val beforeCalendar = Calendar.getInstance()
    val nowCalendar = Calendar.getInstance()
    beforeCalendar.time = date
    nowCalendar.time = now
    // Example: one year apart, with now in month index 1 and date in month index 10, gives 12 + 1
    // - 10 = 3; abs also keeps future dates positive.
    return abs(
        (nowCalendar[Calendar.YEAR] - beforeCalendar[Calendar.YEAR]) * 12 +
                nowCalendar[Calendar.MONTH] - beforeCalendar[Calendar.MONTH]
    )
}
