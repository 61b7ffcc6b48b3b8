/*
 * Handles a report-list API response behind a progress indicator, sorting the payload newest first
 * and passing it to the view held by the given presenter.
 */
package com.lanvavik.zero.smes.biz.activity.report

import android.content.Context
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.smes.entity.ReportEntity

class ReportsSubscriber(private val presenter: ReportPresenterImpl, context: Context, loadingMsg: String)
    : ProgressSubscriber<ApiResponse<List<ReportEntity>>>(context, loadingMsg) {

    override fun onNext(response: ApiResponse<List<ReportEntity>>?) {
        val reports = response?.t?.toMutableList()
        // Lists of zero or one item skip sorting; a null response or payload reaches showReports
        // as null.
        if (reports != null && reports.size > 1) {
            reports.sortWith(ReportDateComparator())
        }
        ReportPresenterImpl.viewOf(presenter).showReports(reports)
    }
}
