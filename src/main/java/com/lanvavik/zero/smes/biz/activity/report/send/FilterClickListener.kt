/*
 * Opens a time-range popup under the filter label, and when a range is picked, asks the activity's
 * presenter to reload reports for that window and then closes the popup.
 */
package com.lanvavik.zero.smes.biz.activity.report.send

import android.view.View
import android.widget.TextView
import app.zero.smes.core.R
import app.resource2.SmesTimeUtils
import com.lanvavik.zero.smes.widget.FilterTimePop

class FilterClickListener(private val activity: SendReportActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val popup = FilterTimePop(activity.mContext)
        popup.showAsDropDown(activity.findViewById<TextView>(R.id.tv_filter), 70, 0)
        popup.callBack =  object  : FilterTimePop.TimeRangeListener {
            override fun onRangeSelected(type: Int) {
                // This is read when the range is chosen, so each window ends at the moment of
                // selection rather than when the filter was tapped.
                val endTime = System.currentTimeMillis()
                when(type){
                    // Type 1 passes two nulls, so the presenter sends no time bounds at all.
                    1 ->
                        activity.mPresenter.loadReports(null, null)
                    2 ->
                        activity.mPresenter.loadReports(SmesTimeUtils.getTodayStartMillis(), endTime)
                    3 ->
                        activity.mPresenter.loadReports(SmesTimeUtils.getThreeMonthsAgoMillis(), endTime)
                    4 ->
                        activity.mPresenter.loadReports(SmesTimeUtils.getSixMonthsAgoMillis(), endTime)
                }
                // This runs for any type, including values outside 1 to 4 that start no load.
                popup.dismiss()
            }
        }
    }
}
