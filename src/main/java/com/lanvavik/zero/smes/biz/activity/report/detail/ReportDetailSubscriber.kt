/*
 * Receives the report-detail response and hands its payload to the presenter's detailView through
 * showReportDetail, passing null when the response itself is null; ProgressSubscriber handles
 * progress and errors.
 */
package com.lanvavik.zero.smes.biz.activity.report.detail

import android.content.Context
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.smes.entity.ReportDetailEntity

class ReportDetailSubscriber(private val presenter: ReportDetailPresenterImpl, context: Context,
                             message: String)
    : ProgressSubscriber<ApiResponse<ReportDetailEntity>>(context, message) {

    override fun onNext(response: ApiResponse<ReportDetailEntity>?) {
        presenter.detailView.showReportDetail(response?.t)
    }
}
