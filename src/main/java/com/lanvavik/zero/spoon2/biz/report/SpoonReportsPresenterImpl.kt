/*
 * Builds the report query body from the order number, send type and read type. It sends the body
 * through the shared API service using the IO transformer and lets ReportsSubscriber deliver the
 * result to the view through reportsView.
 */
package com.lanvavik.zero.spoon2.biz.report

import android.content.Context
import app.spoon2.R
import app.spoon2.network.ApiServiceProvider
import com.lanvavik.zero.common.base.BasePresenter
import com.lanvavik.zero.common.rx.RxTransformers

class SpoonReportsPresenterImpl
(context: Context, view: SpoonReportsView): BasePresenter<SpoonReportsView>(view,context), SpoonReportsPresenter {

    // Lets ReportsSubscriber reach the protected view.
    internal val reportsView: SpoonReportsView
        get() = mView

    override fun loadReports(orderNum: String, sendType: Int, readType: Int) {
        val body: MutableMap<String, Any> = hashMapOf<String, Any>()
                .apply {
                    put("orderNumber", orderNum)
                    put("sendType", sendType)
                    put("readType", readType)
                }
        // getService() is force-unwrapped, so a null service throws before any request is sent.
        ApiServiceProvider.getService()!!
                .getOrderReportParams(body)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(ReportsSubscriber(this,mContext,mContext.getString(R.string.loading)))
    }
}
