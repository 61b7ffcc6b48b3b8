/*
 * Receives the efficacy synopsis response and shows its payload through the presenter's view. Any
 * error message is logged after ProgressSubscriber's own handling.
 */
package com.lanvavik.zero.spoon2.biz.report.efficacy

import android.content.Context
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.spoon2.entity.EfficacySynopsisEntity
import com.orhanobut.logger.Logger

class ReportInfoSubscriber(
    private val presenter: EfficacyPresenterImpl,
    context: Context
) : ProgressSubscriber<ApiResponse<EfficacySynopsisEntity>>(context) {

    override fun onNext(response: ApiResponse<EfficacySynopsisEntity>?) {

        // Requires both the response and its t to be non-null, otherwise the !! throws before the
        // view is called.
        presenter.view.showReportInfo(response?.t!!)
    }

    override fun onError(t: Throwable?) {
        super.onError(t)
        t?.message?.let { Logger.e(it) }
    }
}
