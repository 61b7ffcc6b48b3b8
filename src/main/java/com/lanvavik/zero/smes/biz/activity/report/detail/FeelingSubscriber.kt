/*
 * Hands the feeling data from an API response to the detail view's pie display. The progress
 * subscriber is built with only a context, and a null response gives the view null.
 */
package com.lanvavik.zero.smes.biz.activity.report.detail

import android.content.Context
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.smes.entity.FeelingEntity

class FeelingSubscriber(private val presenter: ReportDetailPresenterImpl, context: Context) :
        ProgressSubscriber<ApiResponse<FeelingEntity>>(context) {
    override fun onNext(t: ApiResponse<FeelingEntity>?) {
        presenter.mView.showFeelingPie(t?.t)
    }
}
