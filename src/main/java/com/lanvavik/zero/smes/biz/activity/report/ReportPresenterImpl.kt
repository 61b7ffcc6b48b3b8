/*
 * Builds parameter maps for listing reports and for saving a doctor's suggestion. Each method runs
 * its call through execute, with a subscriber that holds this presenter and mContext. Only
 * queryReports gives its subscriber the loading string. The two methods share no state and can be
 * called in any order.
 */
package com.lanvavik.zero.smes.biz.activity.report

import android.content.Context
import app.resource2.StringResources
import app.resource2.api.ApiRequest
import app.resource2.SmesTimeUtils.execute
import com.lanvavik.zero.common.base.BasePresenter

class ReportPresenterImpl(view: ReportView, context: Context) : BasePresenter<ReportView>(view, context), ReportPresenter {
    /**
     * sendType and userType are always 2. The time range is sent only when both bounds are
     * non-null, so one null bound drops both.
     */
    override fun queryReports(startTime: Long?, endTime: Long?) {
        val map = hashMapOf<String, Any>()

        map["sendType"] = 2
        map["userType"] = 2

        if (startTime != null && endTime != null) {
            // For example, startTime 1000 and endTime 2000 add startTimeAt=1000 and endTimeAt=2000
            // as Long values.
            map["startTimeAt"] = startTime
            map["endTimeAt"] = endTime
        }

        // service!! throws if ApiRequest.service is still null.
        execute(ApiRequest.getService()!!.getReportList(map),
                ReportsSubscriber(this, mContext, mContext.getString(StringResources.loading)))
    }

    /**
     * Sends the same doctorSuggest and reportId keys to updateDoctorSuggest as the report detail
     * presenters do.
     */
    override fun submitSuggestion(content: String, reportId: Int) {
        val map = hashMapOf<String, Any>()
        map["doctorSuggest"] = content
        map["reportId"] = reportId
        // SendReportSubscriber shows the result and reloads the list on code 200.
        execute(ApiRequest.getService()!!.updateDoctorSuggest(map),
                SendReportSubscriber(this, mContext))
    }

    companion object {
        /**
         * Gives code in the module the presenter's mView.
         */
        internal fun viewOf(presenter: ReportPresenterImpl) = presenter.mView
    }
}
