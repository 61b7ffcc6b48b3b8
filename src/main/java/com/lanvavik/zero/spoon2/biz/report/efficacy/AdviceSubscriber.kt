/*
 * Receives the advice-template list response and passes its payload, copied into a mutable list,
 * to the presenter's view through showAdviceData, while ProgressSubscriber shows progress with
 * msg.
 */
package com.lanvavik.zero.spoon2.biz.report.efficacy

import android.content.Context
import com.lanvavik.zero.common.entity.AdviceModel
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber

class AdviceSubscriber(private val presenter: EfficacyPresenterImpl, context: Context, msg: String)
    : ProgressSubscriber<ApiResponse<List<AdviceModel>>>(context, msg) {

    override fun onNext(t: ApiResponse<List<AdviceModel>>?) {
        // A null response or a null payload reaches showAdviceData as null.
        presenter.view.showAdviceData(t?.t?.toMutableList())
    }

}
