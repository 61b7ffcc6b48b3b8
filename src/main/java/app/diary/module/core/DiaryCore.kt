/*
 * Plain and extension forms of app.resource's item-view lookup and calendar time helpers.
 */
package app.diary.module.core

import android.support.annotation.IdRes
import android.support.v7.widget.RecyclerView
import android.view.View
import app.resource.findViewById
import app.resource.toMills
import app.resource.getRangeMillsOfDay as rangeOfDay

fun findItemViewById(recyclerView: RecyclerView, position: Int, @IdRes id: Int): View? = recyclerView.findViewById<View>(position, id)

fun getRangeMillsOfDay(calendar: com.haibin.calendarview.Calendar): Pair<Long, Long> = calendar.rangeOfDay()

fun toMillis(calendar: com.haibin.calendarview.Calendar): Long = calendar.toMills()

/**
 * JvmName avoids a clash, since both this and getRangeMillsOfDay(calendar) would compile to one
 * static method taking a Calendar.
 */
@JvmName("rangeOfDay")
fun com.haibin.calendarview.Calendar.getRangeMillsOfDay(): Pair<Long, Long> = rangeOfDay()

/**
 * The same clash, with toMillis(calendar).
 */
@JvmName("millisOf")
fun com.haibin.calendarview.Calendar.toMillis(): Long = toMills()
