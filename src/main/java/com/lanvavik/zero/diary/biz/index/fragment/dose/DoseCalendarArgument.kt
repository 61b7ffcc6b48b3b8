/*
 * Supplies DoseFragment's "calendar" argument, and throws if the arguments or that entry are
 * missing.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose

import com.haibin.calendarview.Calendar

internal class DoseCalendarArgument(val fragment: DoseFragment) : () -> Calendar {

    override fun invoke(): Calendar {
        return fragment.arguments?.getSerializable("calendar") as Calendar
    }
}
