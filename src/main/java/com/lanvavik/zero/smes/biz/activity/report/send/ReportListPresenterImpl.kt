/*
 * Builds the report-list request, splits the response into single reports, sorts them newest first
 * and passes the sorted list to the view. On any error it only stops the view's refresh.
 */
package com.lanvavik.zero.smes.biz.activity.report.send

import android.content.Context
import app.zero.smes.core.R
import app.resource2.SmesTimeUtils
import app.resource2.api.ApiRequest
import com.lanvavik.zero.common.base.BasePresenter
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.smes.entity.ReportEntity

class ReportListPresenterImpl(view: ReportListView, context: Context)
    : BasePresenter<ReportListView>(view, context), ReportListPresenter {

    override fun loadReports(startTime: Long?, endTime: Long?) {
        val params: MutableMap<String, Any> = hashMapOf(
                "sendType" to 1,
                "userType" to 2
        )

        // Both bounds must be non-null. If either is null, the request goes out with no time
        // filter.
        if (startTime != null && endTime != null) {
            params["startTimeAt"] = startTime
            params["endTimeAt"] = endTime
        }

        // The non-null assertion throws if getService returns null. toSortedList emits a single
        // list once every report has arrived, so showReports is called once per request.
        val execute = ApiRequest.getService()!!.getReportList(params)
                .flatMap(ReportListUnwrapper())
                .toSortedList(ReportTimeComparator())

        SmesTimeUtils.execute(execute, object : ProgressSubscriber<List<ReportEntity>>(mContext, mContext.getString(R.string.loading)) {
            override fun onNext(data: List<ReportEntity>) {
                mView.showReports(data)
            }

            override fun onAllError(e: Throwable) {
                mView.stopRefresh()
            }
        })
    }

}
