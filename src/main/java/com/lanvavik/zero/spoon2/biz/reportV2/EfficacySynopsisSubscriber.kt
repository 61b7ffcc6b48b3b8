/*
 * Hands the efficacy synopsis response to the presenter's view, and logs the error message after
 * the base class has handled an error.
 */
package com.lanvavik.zero.spoon2.biz.reportV2

import android.content.Context
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.spoon2.entity.EfficacySynopsisEntity
import com.orhanobut.logger.Logger

class EfficacySynopsisSubscriber(private val presenter: ReportV2Presenter, context: Context)
    : ProgressSubscriber<ApiResponse<EfficacySynopsisEntity>>(context) {

    override fun onNext(t: ApiResponse<EfficacySynopsisEntity>?) {
        // The !! needs both the response and its payload to be non-null; otherwise this throws a
        // NullPointerException.
        presenter.view.showReportInfo(t?.t!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        e?.message?.let { Logger.e(it) }
    }
}
