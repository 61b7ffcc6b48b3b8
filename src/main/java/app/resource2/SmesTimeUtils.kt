/*
 * Holds helpers for the SMES screens: an Rx extension that runs a request on the IO scheduler and
 * delivers on the main thread, millisecond timestamps for fixed look-back windows, text for
 * durations given in seconds, and a calendar-month difference. The SmesTimeUtils object forwards
 * to these top-level functions.
 */
package app.resource2

import android.content.Context
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.common.util.MoneyUtils
import com.orhanobut.logger.Logger
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers


fun <T> Observable<T>.execute(
    subscriber: Subscriber<in T>
) {
    // onNext and onError run on the Android main thread, so subscribers may update views directly.
    this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(subscriber)
}

/**
 * 获取3个月前得日期 ----> long型数据
 */
fun getThreeMonthsAgoMillis(): Long {
    val date = Date()
    val calendar = Calendar.getInstance()
    calendar.time = date
    // Calendar.add clamps the day to the target month's length and keeps the time of day, so the
    // 31st moved back into a 30-day month lands on the 30th.
    calendar.add(Calendar.MONTH, -3)
    Logger.d("Time:" + DateUtil.formatMillis(calendar.timeInMillis))
    return calendar.timeInMillis
}


fun getTodayStartMillis(): Long {
    return DateUtil.getDayStartMillis(DateUtil.nowMillis())
}

fun formatDuration(
    duration: Double,
    context: Context
): String {
    // Below 60 the Double is shown in seconds (45.0 shows as 45.0). Otherwise it is divided by 60
    // and rounded to one place by MoneyUtils.roundTo, so 90 becomes minutes from 1.5.
    return if (duration < 60) {
        "${duration % 60}${context.getString(StringResources.se_unit_second)}"
    } else {
        "${MoneyUtils.roundTo(
            duration / 60,
            1
        )}${context.getString(StringResources.se_unit_min)}"
    }
}

fun formatHours(duration: Double): String {
    // Seconds become hours, so 5400 gives 1.5, rounded to two places; the #.00 pattern always
    // prints two decimals, giving 1.50.
    val hours = MoneyUtils.roundTo(duration / 3600f, 2)
    return "${DecimalFormat("#.00").format(hours)}小时"
}

/**
 * 获取6个月前得日期
 */
fun getSixMonthsAgoMillis(): Long {
    val date = Date()
    val calendar = Calendar.getInstance()
    calendar.time = date
    calendar.add(Calendar.MONTH, -6)

    Logger.d("Time:" + DateUtil.formatMillis(calendar.timeInMillis))
    return calendar.timeInMillis
}

fun monthsBetween(date: Date): Int {
    val now = Date()
    val cal = Calendar.getInstance()
    val cal1 = Calendar.getInstance()
    cal.time = date
    cal1.time = now
    // Only the year and month fields count, days are ignored and the sign is dropped: a November
    // date seen in January of the next year gives |(0 − 10) + 12| = 2.
    return Math.abs((cal1.get(Calendar.MONTH) - cal.get(Calendar.MONTH)) + (cal1.get(Calendar.YEAR) - cal.get(Calendar.YEAR)) * 12)
}

/** The name the Kotlin callers import: the top-level functions above, reached as SmesTimeUtils.x(..). */
object SmesTimeUtils {
    fun <T> execute(observable: Observable<T>, subscriber: Subscriber<in T>) = observable.execute(subscriber)
    fun getThreeMonthsAgoMillis() = app.resource2.getThreeMonthsAgoMillis()
    fun getSixMonthsAgoMillis() = app.resource2.getSixMonthsAgoMillis()
    fun getTodayStartMillis() = app.resource2.getTodayStartMillis()
    fun formatDuration(duration: Double, context: Context) = app.resource2.formatDuration(duration, context)
    fun formatHours(duration: Double) = app.resource2.formatHours(duration)
    fun formatHours(duration: Float) = app.resource2.formatHours(duration.toDouble())
    fun monthsBetween(date: Date) = app.resource2.monthsBetween(date)
}
