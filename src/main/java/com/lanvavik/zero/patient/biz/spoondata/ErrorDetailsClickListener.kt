/*
 * Opens ErrorDataDetailsActivity for the fragment's selected day, passing that day's start and end
 * as strings formatted by DateParser.
 */
package com.lanvavik.zero.patient.biz.spoondata

import android.view.View
import com.lanvavik.zero.common.util.DateParser
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.patient.activity.ErrorDataDetailsActivity

internal class ErrorDetailsClickListener(private val fragment: SpoonDataV1DailyFragment)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        // Throws if the fragment has no selected day, so a day must be chosen before this view is
        // clickable.
        val selectedDay_ = fragment.selectedDayStartMillisOf()!!
        val startDate = DateParser.format(selectedDay_)
        val selectedDay__ = fragment.selectedDayStartMillisOf()!!
        // The end bound is DateUtil.getDayEnd applied to the same start millis, so both bounds
        // fall on one day.
        val endDate = DateParser.format(DateUtil.getDayEnd(selectedDay__))
        ErrorDataDetailsActivity.startMe(fragment.contextOf(), startDate, endDate)
    }
}
