/*
 * Calendar extensions forwarding to app.resource's day-range and millisecond helpers, under this
 * package's names.
 */
package app.diary.core.resource

import app.resource.toMills
import app.resource.getRangeMillsOfDay as rangeOfDay

fun com.haibin.calendarview.Calendar.getRangeMillsOfDay(): Pair<Long, Long> = rangeOfDay()

fun com.haibin.calendarview.Calendar.toMillis(): Long = toMills()
