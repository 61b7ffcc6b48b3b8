/*
 * Hands the patient entity from an API response to the detail view's profile display. A null
 * response, or one without data, reaches the view as null.
 */
package com.lanvavik.zero.smes.biz.activity.report.detail

import android.content.Context
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.smes.entity.PatientEntity

class PatientSubscriber(private val presenter: ReportDetailPresenterImpl, context: Context) :
        ProgressSubscriber<ApiResponse<PatientEntity>>(context) {
    override fun onNext(t: ApiResponse<PatientEntity>?) {
        presenter.mView.showPatientProfile(t?.t)
    }
}
