/*
 * Loads the parts of one report detail screen and posts the doctor's advice. The parts are advice
 * templates, prescriptions, stat data, the self-feeling list, report details and the patient
 * profile. Every method takes the service from ApiRequest and runs one call through
 * SmesTimeUtils.execute. It then hands the result to a subscriber built with this presenter and
 * mContext. The class adds no fields, so the loads are independent and can be called in any order.
 */
package com.lanvavik.zero.smes.biz.activity.report.detail

import android.content.Context
import com.lanvavik.zero.common.base.BasePresenter
import app.resource2.SmesTimeUtils
import app.resource2.StringResources
import app.resource2.api.ApiRequest
import java.util.HashMap

/**
 * Each load method pairs one service call with the subscriber that passes its result to
 * detailView.
 */
class ReportDetailPresenterImpl(view: ReportDetailView, context: Context)
    : BasePresenter<ReportDetailView>(view, context), ReportDetailPresenter {

    // Lets the subscribers of this package reach the protected view and context
    internal val detailView: ReportDetailView
        get() = mView

    /**
     * Plays the same role as detailView, for mContext.
     */
    internal val detailContext: Context
        get() = mContext

    /**
     * Fetches the advice templates, not the report itself. AdviceDataSubscriber also receives the
     * loading string.
     */
    override fun loadDetail() {
        // The service is forced non-null with !!, so every load throws if ApiRequest returns no
        // service.
        val service = ApiRequest.getService()!!
        SmesTimeUtils.execute(service.getAdviceTemplates(),
                AdviceDataSubscriber(this, mContext, mContext.getString(StringResources.loading)))
    }

    /**
     * Fetches the prescriptions for id. Its subscriber gets no loading string.
     */
    override fun loadAdvices(id: Int) {
        val service = ApiRequest.getService()!!
        SmesTimeUtils.execute(service.getPrescriptions(id), PrescriptionSubscriber(this, mContext))
    }

    /**
     * Stat data for the pie goes through SmesStatSubscriber; the self-feeling list is fetched by
     * loadSmesStatData.
     */
    override fun loadFeelingPie(patientId: String, start: Long, end: Long) {
        val service = ApiRequest.getService()!!
        // patientId is a String here, while loadPrescriptions and loadPatientProfile take an Int.
        SmesTimeUtils.execute(service.getSmesStatOrDefault(patientId, start, end),
                SmesStatSubscriber(this, mContext))
    }

    /**
     * type comes first in this signature but is passed last to getSelfFeelingList, after start and
     * end.
     */
    override fun loadSmesStatData(type: Int, start: Long, end: Long) {
        val service = ApiRequest.getService()!!
        SmesTimeUtils.execute(service.getSelfFeelingList(start, end, type),
                FeelingSubscriber(this, mContext))
    }

    /**
     * This fetches report details for the patient, which reach the view through showReportDetail.
     */
    override fun loadPrescriptions(patientId: Int) {
        val service = ApiRequest.getService()!!
        SmesTimeUtils.execute(service.getReportDetails(patientId),
                ReportDetailSubscriber(this, mContext, mContext.getString(StringResources.loading)))
    }

    /**
     * The profile goes to PatientSubscriber without a loading string, as in loadAdvices and
     * loadFeelingPie.
     */
    override fun loadPatientProfile(patientId: Int) {
        val service = ApiRequest.getService()!!
        SmesTimeUtils.execute(service.getPatientInfo(patientId), PatientSubscriber(this, mContext))
    }

    override fun sendAdvice(content: String, reportId: Int) {
        // The keys doctorSuggest and reportId go unchanged to updateDoctorSuggest; the toast for
        // the result comes from SendResultSubscriber.
        val params = HashMap<String, Any>()
        params["doctorSuggest"] = content
        params["reportId"] = reportId

        val service = ApiRequest.getService()!!
        SmesTimeUtils.execute(service.updateDoctorSuggest(params), SendResultSubscriber(this, mContext))
    }
}
