/*
 * Opens the daily report's calendar popup whenever the attached view is clicked.
 */
package com.lanvavik.zero.smes.biz.activity.daily

import android.view.View

internal class CalendarButtonClickListener(private val activity: DailyReportActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.showCalendarPopupWindow()
    }
}
