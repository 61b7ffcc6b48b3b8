/*
 * Supplies IndexFragment's "calendar" argument, and throws if the arguments or that entry are
 * missing.
 */
package com.lanvavik.zero.diary.biz.index

import com.haibin.calendarview.Calendar

internal class IndexCalendarArgument(val fragment: IndexFragment) : () -> Calendar {

    override fun invoke(): Calendar {
        return fragment.arguments?.getSerializable("calendar") as Calendar
    }
}
