/*
 * Forwards the payload of the advice-template request to the presenter's view; a null response or
 * null payload reaches showAdviceData as null instead of throwing.
 */
package com.lanvavik.zero.spoon2.biz.reportV2

import android.content.Context
import com.lanvavik.zero.common.entity.AdviceModel
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber

class AdviceListSubscriber(private val presenter: ReportV2Presenter,
                           context: Context,
                           message: String)
    : ProgressSubscriber<ApiResponse<List<AdviceModel>>>(context, message) {
    override fun onNext(t: ApiResponse<List<AdviceModel>>?) {
        presenter.view.showAdviceData(t?.t)
    }
}
