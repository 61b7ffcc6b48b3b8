/*
 * Passes the prescription list from the report-medication response to the presenter's view through
 * showReportMed, or null if the response or its list is null. Errors go through
 * ProgressSubscriber's onError first and are then logged with their message, which is skipped when
 * that message is null.
 */
package com.lanvavik.zero.spoon2.biz.report.efficacy

import android.content.Context
import com.lanvavik.zero.common.entity.PrescriptionEntity
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.orhanobut.logger.Logger

class ReportMedSubscriber(private val presenter: EfficacyPresenterImpl,
                          context: Context)
    : ProgressSubscriber<ApiResponse<List<PrescriptionEntity>>>(context) {

    override fun onNext(t: ApiResponse<List<PrescriptionEntity>>?) {
        presenter.view.showReportMed(t?.t)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        e?.message?.let { Logger.e(it) }
    }

}
