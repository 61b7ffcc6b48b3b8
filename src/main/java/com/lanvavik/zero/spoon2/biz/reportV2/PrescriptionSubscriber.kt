/*
 * Hands the prescription list to the presenter's view, passing null through when the response or
 * payload is missing, and logs the error message after the base class has handled an error.
 */
package com.lanvavik.zero.spoon2.biz.reportV2

import android.content.Context
import com.lanvavik.zero.common.entity.PrescriptionEntity
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.orhanobut.logger.Logger

class PrescriptionSubscriber(private val presenter: ReportV2Presenter, context: Context)
    : ProgressSubscriber<ApiResponse<List<PrescriptionEntity>>>(context) {

    override fun onNext(t: ApiResponse<List<PrescriptionEntity>>?) {
        presenter.view.showReportMed(t?.t)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // An error without a message logs nothing.
        e?.message?.let { Logger.e(it) }
    }
}
