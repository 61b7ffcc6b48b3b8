/*
 * Forwards the advice list from an API response to the detail view, behind a progress subscriber
 * built with a caller-supplied message.
 */
package com.lanvavik.zero.smes.biz.activity.report.detail

import android.content.Context
import com.lanvavik.zero.common.entity.AdviceModel
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber

class AdviceDataSubscriber(private val presenter: ReportDetailPresenterImpl, context: Context, message: String) :
        ProgressSubscriber<ApiResponse<List<AdviceModel>>>(context, message) {
    override fun onNext(t: ApiResponse<List<AdviceModel>>?) {
        // A null response reaches showAdviceData as null.
        presenter.mView.showAdviceData(t?.t)
    }
}
