/*
 * Supplies the Calendar stored under the "calendar" key of the fragment's arguments, read again on
 * each call.
 */
package com.lanvavik.zero.diary.biz.index.fragment.switch_

import com.haibin.calendarview.Calendar

internal class ArgumentCalendarProvider(private val fragment: SwitchFragment) : () -> Calendar {
    override fun invoke(): Calendar {
        return fragment.arguments?.getSerializable("calendar") as Calendar
    }

}
