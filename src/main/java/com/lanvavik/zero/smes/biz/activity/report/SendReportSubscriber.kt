/*
 * Handles the reply to sending a report. A success code shows a toast and makes the presenter
 * query reports again. Code 427, as a response code or as an HTTP error status, shows an
 * expired-report toast. Any other exception shows a failure toast.
 */
package com.lanvavik.zero.smes.biz.activity.report

import android.content.Context
import android.widget.Toast
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import retrofit2.HttpException

class SendReportSubscriber(private val presenter: ReportPresenterImpl, context: Context) :
        ProgressSubscriber<ApiResponse<Any>>(context) {
    override fun onNext(t: ApiResponse<Any>?) {
        // A null response, or any code other than 200 and 427, falls through and shows nothing.
        when (t?.code) {
            200 -> {
                Toast.makeText(presenter.mContext, "发送成功", Toast.LENGTH_SHORT).show()
                // Both query arguments are passed as null.
                presenter.queryReports(null, null)
            }

            427 -> Toast.makeText(presenter.mContext, "报告已经过期，不能发送", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onError(tr: Throwable) {
        // Base error handling runs before the status-specific toast is chosen.
        super.onError(tr)

        if (tr is HttpException) {
            when (tr.code()) {
                427 -> Toast.makeText(presenter.mContext, "报告已经过期，不能发送", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(presenter.mContext, "发送失败", Toast.LENGTH_SHORT).show()
        }
    }
}
