/*
 * Passes the statistics payload of a loaded response to the presenter's detailView through
 * showSmesStatData, or null when the response is null; ProgressSubscriber keeps progress display
 * and error handling.
 */
package com.lanvavik.zero.smes.biz.activity.report.detail

import android.content.Context
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.smes.entity.SmesStatEntity

class SmesStatSubscriber(private val presenter: ReportDetailPresenterImpl, context: Context)
    : ProgressSubscriber<ApiResponse<SmesStatEntity>>(context) {

    override fun onNext(response: ApiResponse<SmesStatEntity>?) {
        presenter.detailView.showSmesStatData(response?.t)
    }
}
