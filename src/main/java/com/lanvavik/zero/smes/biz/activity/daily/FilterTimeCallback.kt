/*
 * Maps the popup's selection to a report query. Choice 1 loads without time bounds, 2 loads from
 * today's start, 3 from three months ago and 4 from six months ago, each ending now.
 */
package com.lanvavik.zero.smes.biz.activity.daily

import app.resource2.SmesTimeUtils
import com.lanvavik.zero.smes.widget.FilterTimePop

internal class FilterTimeCallback(
    private val filter: FilterClickListener,
    private val popUp: FilterTimePop
) : FilterTimePop.TimeRangeListener {

    override fun onRangeSelected(which: Int) {
        // The current time is taken once, at selection time, as the shared upper bound.
        val endAt = System.currentTimeMillis()
        when (which) {
            1 -> {
                filter.activity.mPresenter.loadReports(null, null, filter.activity.patientId)
            }
            2 -> {
                val startAt = SmesTimeUtils.getTodayStartMillis()
                filter.activity.mPresenter.loadReports(startAt, endAt, filter.activity.patientId)
            }
            3 -> {
                val startAt = SmesTimeUtils.getThreeMonthsAgoMillis()
                filter.activity.mPresenter.loadReports(startAt, endAt, filter.activity.patientId)
            }
            4 -> {
                val startAt = SmesTimeUtils.getSixMonthsAgoMillis()
                filter.activity.mPresenter.loadReports(startAt, endAt, filter.activity.patientId)
            }
        }
        // Any other choice loads nothing, but the popup is still dismissed.
        popUp.dismiss()
    }
}
