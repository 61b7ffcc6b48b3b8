/*
 * Delivers the prescription list from an API response to the detail presenter's view. The progress
 * subscriber takes only a context, and a null response passes null to showPrescriptionData.
 */
package com.lanvavik.zero.smes.biz.activity.report.detail

import android.content.Context
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.smes.entity.PrescriptionEntity

class PrescriptionSubscriber(private val presenter: ReportDetailPresenterImpl, context: Context) :
        ProgressSubscriber<ApiResponse<List<PrescriptionEntity>>>(context) {
    override fun onNext(t: ApiResponse<List<PrescriptionEntity>>?) {
        presenter.mView.showPrescriptionData(t?.t)
    }
}
