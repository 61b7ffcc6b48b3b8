/*
 * Builds the report-list query for a patient, optionally bounded in time, and runs it with a
 * ReportListSubscriber that sorts the results and passes them to the view.
 */
package com.lanvavik.zero.smes.biz.activity.daily

import android.content.Context
import app.resource2.SmesTimeUtils
import app.resource2.StringResources
import app.resource2.api.ApiRequest
import com.lanvavik.zero.common.base.BasePresenter
import java.util.HashMap

class PatientReportPresenterImpl(
    view: ReportListView,
    context: Context
) : BasePresenter<ReportListView>(view, context), PatientReportPresenter {

    companion object {
        fun getView(presenter: PatientReportPresenterImpl) = presenter.mView
    }

    override fun loadReports(startAt: Long?, endAt: Long?, patientId: Int) {
        val map = HashMap<String, Any>()
        map["userType"] = 2                //业务类型
        map["lanvavikId"] = patientId  //患者id
        map["serverInfoId"] = 5            //服务包id
        // The bounds are sent only as a pair. If either one is null, both are omitted, just as for
        // the unfiltered choice.
        if (startAt != null && endAt != null) {
            map["startTimeAt"] = startAt            //开始时间
            map["endTimeAt"] = endAt            //结束时间
        }
        // If no service is available, no request is made and the view is not updated.
        val ob = ApiRequest.getService()?.getReportListByDoctor(map)
        ob?.run {

            val subscriber = ReportListSubscriber(this@PatientReportPresenterImpl, mContext, mContext.getString(StringResources.loading))

            SmesTimeUtils.execute(this, subscriber)
        }
    }
}
