/*
 * Receives the report list response, sorts it in place with the newest push first, and hands it,
 * possibly null, to the view through the presenter's companion getter.
 */
package com.lanvavik.zero.smes.biz.activity.daily

import android.content.Context
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.smes.entity.ReportEntity
import java.util.Collections

class ReportListSubscriber(
    private val presenter: PatientReportPresenterImpl,
    context: Context, message: String
) : ProgressSubscriber<ApiResponse<List<ReportEntity>>>(context, message) {
    override fun onNext(t: ApiResponse<List<ReportEntity>>?) {
        val data = t?.t
        // Lists of zero or one item skip sorting because their order cannot change.
        if (data != null && data.count() > 1) {
            Collections.sort(data, PushTimeComparator())
        }
        PatientReportPresenterImpl.getView(presenter).showReports(data)
    }
}
