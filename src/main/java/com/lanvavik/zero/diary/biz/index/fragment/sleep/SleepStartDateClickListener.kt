package com.lanvavik.zero.diary.biz.index.fragment.sleep

import android.view.View
import android.widget.TextView
import app.resource.ViewIds
import com.lanvavik.zero.common.util.DatePickers
import java.util.Calendar

// Sleep time may be picked from the start of the previous day to the end of the selected day.
class SleepStartDateClickListener(
    fragment: SleepFragment
) : View.OnClickListener {
    private val fragment = fragment
    override fun onClick(v: View?) {
        val min = Calendar.getInstance().also {
            // month - 1 turns the 1-based month into Calendar's 0-based field. day - 1 on the 1st
            // rolls back into the previous month, because Calendar is lenient by default.
            it.set(fragment.calendar.year, fragment.calendar.month - 1, fragment.calendar.day - 1, 0, 0, 0)
        }
        val max = Calendar.getInstance().also {
            it.set(fragment.calendar.year, fragment.calendar.month - 1, fragment.calendar.day, 23, 59, 59)
        }
        DatePickers.createPicker(
            fragment.context,
            fragment.findCachedViewById(ViewIds.tv_sleep) as TextView?,
            2,
            null,
            min,
            max
        )
    }
}
