/*
 * A Calendar toMillis extension that only forwards to app.resource's toMills.
 */
package app.health.diary.module

import app.resource.toMills

fun com.haibin.calendarview.Calendar.toMillis(): Long = toMills()
