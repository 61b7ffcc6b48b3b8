/*
 * Shows a time-range popup under the filter label and wires its selection to FilterTimeCallback,
 * which reaches the activity's presenter through this listener's activity.
 */
package com.lanvavik.zero.smes.biz.activity.daily

import android.view.View
import android.widget.TextView
import app.resource2.ViewIds
import com.lanvavik.zero.smes.widget.FilterTimePop

internal class FilterClickListener(
    internal val activity: PatientReportActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val popUp = FilterTimePop(activity.mContext)
        val filter: TextView = activity.findViewById(ViewIds.tv_filter)
        //固定的横向偏移
        popUp.showAsDropDown(filter, 70, 0)
        popUp.setCallBack(FilterTimeCallback(this, popUp))
    }
}
