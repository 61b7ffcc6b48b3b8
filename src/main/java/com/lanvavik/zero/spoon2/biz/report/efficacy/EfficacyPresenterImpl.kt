/*
 * Loads the data of an efficacy report screen and saves the doctor's advice. Each method gets the
 * service from ApiServiceProvider and applies RxTransformers.getIoTransformer to the call's
 * stream. It then subscribes a subscriber built with this presenter and contextCompat. Only
 * sendReport passes a loading string. The methods keep no state between calls, so they can run in
 * any order.
 */
package com.lanvavik.zero.spoon2.biz.report.efficacy

import android.content.Context
import app.spoon.module.main.R
import app.spoon2.network.ApiServiceProvider
import com.lanvavik.zero.common.base.BasePresenter
import com.lanvavik.zero.common.rx.RxTransformers
import com.orhanobut.logger.Logger

/**
 * Each request method makes one service call and hands the result to its own subscriber, which
 * reports back through view.
 */
class EfficacyPresenterImpl(
      view: EfficacyView,
      context: Context
) : BasePresenter<EfficacyView>(view, context), EfficacyPresenter {

    // Exposes the base class's protected fields to the subscribers of this package
    val view: EfficacyView
        get() = mView

    /**
     * Returns mContext itself; nothing wraps or converts it.
     */
    val contextCompat: Context
        get() = mContext

     /**
      * Fetches the efficacy diary for patientId and passes it to OtherDataSubscriber.
      */
     override fun loadOtherData(patientId: Int) {
        // The service is forced non-null, so a null service throws before any request is built.
        ApiServiceProvider.getService()!!
                .getEfficacyDiary(patientId)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(OtherDataSubscriber(this,contextCompat))
    }

     /**
      * The pairing crosses names. Here getEfficacyEffect goes to ChartDataSubscriber, while
      * loadChartData sends getDiaryDoses to ReportMedSubscriber.
      */
     override fun loadReportMed(patientId: Int) {
         ApiServiceProvider.getService()!!
                 .getEfficacyEffect(patientId)
                 .compose(RxTransformers.getIoTransformer())
                 .subscribe(ChartDataSubscriber(this,contextCompat))
    }

     /**
      * Fetches the advice templates. AdviceSubscriber also receives the localized loading string.
      */
     override fun sendReport() {
        ApiServiceProvider.getService()!!
                .getAdviceTemplates()
                .compose(RxTransformers.getIoTransformer())
                .subscribe(AdviceSubscriber(
                        this,
                        contextCompat,
                        contextCompat.getString(R.string.loading))
                )
    }
     /**
      * The patientId argument is sent under the "reportId" key, together with "orderNumber".
      */
     override fun loadAdviceData(patientId: Int,orderNum: String) {
         // For orderNum "A1" this logs "orderNum:A1" at debug level; the value is then sent
         // unchanged.
         Logger.d("orderNum:$orderNum")
         // Typed as Map<String, Any>, so the Int id and the String order number share one map.
         val params: MutableMap<String, Any> = HashMap()
         params["reportId"] = patientId
         params.put("orderNumber", orderNum)
        ApiServiceProvider.getService()!!
                .getEfficacyParams(params)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(ReportInfoSubscriber(this,contextCompat))
    }

     override fun loadChartData(patientId: Int) {
        ApiServiceProvider.getService()!!
                .getDiaryDoses(patientId)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(ReportMedSubscriber(this,contextCompat))
    }

     /**
      * Posts the suggestion text with its report id. SuggestSubscriber gets retryCount 1 and shows
      * the outcome as a toast.
      */
     override fun saveAdvice(advice: String, reportId: Int) {
        // These are the same keys that the smes presenters send to updateDoctorSuggest.
        val params = hashMapOf<String, Any>().apply {
            put("doctorSuggest", advice)
            put("reportId", reportId)
        }
        ApiServiceProvider.getService()!!
                .updateDoctorSuggest(params)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(SuggestSubscriber(
                        this,
                        contextCompat,
                        1)
                )
    }
}
