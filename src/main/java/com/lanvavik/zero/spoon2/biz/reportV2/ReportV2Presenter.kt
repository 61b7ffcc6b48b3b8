/*
 * Presenter for the V2 report screen. Each method issues one ApiServiceProvider request, composes
 * it with RxTransformers.getIoTransformer() and subscribes a subscriber that receives this
 * presenter and reports back through view or contextCompat. fetchData loads advice templates and
 * selectAdvice loads the diary doses for a report. saveAdvice requests efficacy data for a report
 * and order, and submitAdvice sends the doctor's suggestion.
 */
package com.lanvavik.zero.spoon2.biz.reportV2

import android.content.Context
import app.spoon.module.main.R
import app.spoon2.network.ApiServiceProvider
import com.lanvavik.zero.common.base.BasePresenter
import com.lanvavik.zero.common.rx.RxTransformers
import com.orhanobut.logger.Logger

class ReportV2Presenter(
    view: ReportView,
    context: Context
) : BasePresenter<ReportView>(view, context), ReportPresenter {

    // Exposes the base class's protected fields to the subscribers of this package
    val view: ReportView
        get() = mView

    /**
     * SuggestSubscriberV2 uses this context to build its toasts.
     */
    val contextCompat: Context
        get() = mContext

    /**
     * The loading string is resolved here and handed to AdviceListSubscriber.
     */
    override fun fetchData() {
        ApiServiceProvider.getService()
            .getAdviceTemplates()
            .compose(RxTransformers.getIoTransformer())
            .subscribe(AdviceListSubscriber(
                    this,
                    contextCompat,
                    contextCompat.getString(R.string.loading))
            )
    }

    override fun selectAdvice(reportId: Int) {
        ApiServiceProvider.getService()
            .getDiaryDoses(reportId)
            .compose(RxTransformers.getIoTransformer())
            .subscribe(PrescriptionSubscriber(this, contextCompat))
    }

    override fun saveAdvice(reportId: Int, orderNum: String) {
        Logger.d("orderNum:$orderNum")
        // The order number is sent under the key "orderNumber", not "orderNum".
        val params: MutableMap<String, Any> = HashMap()
        params["reportId"] = reportId
        params["orderNumber"] = orderNum
        ApiServiceProvider.getService()
            .getEfficacyParams(params)
            .compose(RxTransformers.getIoTransformer())
            .subscribe(EfficacySynopsisSubscriber(this, contextCompat))
    }

    override fun submitAdvice(advice: String, reportId: Int) {
        val params = hashMapOf<String, Any>().apply {
            put("doctorSuggest", advice)
            put("reportId", reportId)
        }
        // A retry count of 1 reaches HttpErrorSubscriber through SuggestSubscriberV2.
        ApiServiceProvider.getService()
            .updateDoctorSuggest(params)
            .compose(RxTransformers.getIoTransformer())
            .subscribe(SuggestSubscriberV2(
                    this,
                    contextCompat,
                    1)
            )
    }
}
