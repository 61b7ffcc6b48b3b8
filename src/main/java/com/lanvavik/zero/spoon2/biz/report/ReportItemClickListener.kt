/*
 * Handles a tap on a report row by looking up the tapped entry in the activity's adapter data and
 * opening its detail screen, choosing the route by the activity's report category.
 */
package com.lanvavik.zero.spoon2.biz.report

import android.view.View
import com.billy.cc.core.component.b_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanvavik.zero.spoon2.biz.reportV2.SpoonReportDetailActivity

internal class ReportItemClickListener(private val activity: SpoonReportsActivity) : BaseQuickAdapter.OnItemClickListener {
	override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
		// The position indexes the adapter's data list directly, so it must fall inside that list.
		val item = activity.mAdapter.data[position]
		// 5: SMES report, 6: spoon report
		when (activity.reportCategory) {
			5 -> {
				b_2.c("smes").b("smesReportDetail")
						.a("sendType", activity.sendType)
						.a("reportId", item.id)
						.a("startAt", item.startAt)
						.a("pushAt", item.pushAt)
						.a("callType", activity.callType)
						.a().c()
			}
			// Passes the activity's order number, category, send type, call type, token and H5
			// base URL together with the row's own time range, id and belongTo; any category other
			// than 5 or 6 opens nothing.
			6 -> {
				SpoonReportDetailActivity.Companion.launch(activity, activity.orderNum,
						activity.reportCategory, item.startAt, item.endAt, item.id,
						item.belongTo, activity.sendType, activity.callType, activity.token,
						activity.baseH5Url)
			}
		}
	}
}
