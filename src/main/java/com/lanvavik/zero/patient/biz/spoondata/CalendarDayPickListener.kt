/*
 * Handles OK on the calendar dialog. It closes the dialog, stores the picked day on the fragment,
 * asks the fragment to load that whole day, and writes the day's formatted date into the shared
 * spoon context.
 */
package com.lanvavik.zero.patient.biz.spoondata

import android.app.Dialog

import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.patient.widget.CalendarDialog
import com.prolificinteractive.materialcalendarview.CalendarDay

class CalendarDayPickListener(
    private val fragment: BaseSpoonDailyDataFragment<*>
) : CalendarDialog.OnOkClickListener {

    override fun onSelectCalendarDay(dialog: Dialog, day: CalendarDay) {
        dialog.dismiss()
        fragment.selectedCalendarDay = day

        val started = DateUtil.startOfDayMillis(day.date.time)
        val ended = DateUtil.endOfDayMillis(started)

        fragment.loadRange(started, ended)
        fragment.spoonContext2.curData = DateUtil.formatDate(day.date.time)
    }

}
