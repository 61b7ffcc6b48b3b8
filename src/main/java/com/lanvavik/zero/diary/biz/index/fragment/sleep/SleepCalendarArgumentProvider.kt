/*
 * Supplies the fragment's calendar, read afresh on each call from its serializable "calendar"
 * argument.
 */
package com.lanvavik.zero.diary.biz.index.fragment.sleep

import com.haibin.calendarview.Calendar

class SleepCalendarArgumentProvider(
    fragment: SleepFragment
) : () -> Calendar {
    private val fragment = fragment
    override fun invoke(): Calendar {
        return fragment.arguments?.getSerializable("calendar") as Calendar
    }
}
