/*
 * Receives the report-list response and hands its payload to the presenter's view; a null response
 * becomes a null list, which showReports accepts.
 */
package com.lanvavik.zero.spoon2.biz.report

import android.content.Context
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.spoon2.entity.ReportEntity

class ReportsSubscriber(
        private val presenter: SpoonReportsPresenterImpl,
        context: Context, tip: String
) : ProgressSubscriber<ApiResponse<MutableList<ReportEntity>>>(context, tip) {
    override fun onNext(apiResponse: ApiResponse<MutableList<ReportEntity>>?) {
        presenter.reportsView.showReports(apiResponse?.t)
    }
}
