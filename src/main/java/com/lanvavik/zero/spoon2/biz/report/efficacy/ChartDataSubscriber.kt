/*
 * Receives the efficacy chart statistics response and hands its payload to the presenter's view.
 * On failure it runs ProgressSubscriber's own error handling first, then logs the error message.
 */
package com.lanvavik.zero.spoon2.biz.report.efficacy

import android.content.Context
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.spoon2.entity.EfficacyStatisticalEntity
import com.orhanobut.logger.Logger

class ChartDataSubscriber(
    private val presenter: EfficacyPresenterImpl,
    context: Context
) : ProgressSubscriber<ApiResponse<EfficacyStatisticalEntity>>(context) {

    override fun onNext(response: ApiResponse<EfficacyStatisticalEntity>?) {
        // A null response or a null payload is passed on to showChartData as null.
        presenter.view.showChartData(response?.t)
    }

    override fun onError(t: Throwable?) {
        super.onError(t)
        t?.message?.let { Logger.e(it) }
    }
}
