/*
 * Delegates a click on the attached view to the daily report's back handling.
 */
package com.lanvavik.zero.smes.biz.activity.daily

import android.view.View

internal class DailyBackClickListener(private val activity: DailyReportActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
