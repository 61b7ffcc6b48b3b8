/*
 * Opens a date picker that writes into the wake-up text view, with the choice bounded by the
 * fragment's selected day.
 */
package com.lanvavik.zero.diary.biz.index.fragment.sleep

import android.view.View
import android.widget.TextView
import app.resource.ViewIds
import com.lanvavik.zero.common.util.DatePickers
import java.util.Calendar

// Wake-up time may be picked only within the selected day.
class SleepWakeDateClickListener(
    fragment: SleepFragment
) : View.OnClickListener {
    private val fragment = fragment
    override fun onClick(v: View?) {
        // The minus one turns the fragment's month into java.util.Calendar's zero-based month
        // index.
        val min = Calendar.getInstance().also {
            it.set(fragment.calendar.year, fragment.calendar.month - 1, fragment.calendar.day, 0, 0, 0)
        }
        // The bounds run from midnight to 23:59:59 of that day; set() leaves the millisecond field
        // at the current time's value.
        val max = Calendar.getInstance().also {
            it.set(fragment.calendar.year, fragment.calendar.month - 1, fragment.calendar.day, 23, 59, 59)
        }
        DatePickers.createPicker(
            fragment.context,
            fragment.findCachedViewById(ViewIds.tv_wake) as TextView?,
            2,
            null,
            min,
            max
        )
    }
}
