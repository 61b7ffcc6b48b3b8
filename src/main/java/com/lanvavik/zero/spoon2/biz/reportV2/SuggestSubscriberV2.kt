/*
 * Handles the reply to submitAdvice the same way as the efficacy SuggestSubscriber, but for
 * ReportV2Presenter. The reply becomes a short toast built on the presenter's contextCompat.
 */
package com.lanvavik.zero.spoon2.biz.reportV2

import android.content.Context
import android.widget.Toast
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.HttpErrorSubscriber
import retrofit2.HttpException

class SuggestSubscriberV2(
        private val presenter: ReportV2Presenter,
        context: Context,
        retryCount: Int
) : HttpErrorSubscriber<ApiResponse<Any?>>(context, retryCount) {

    override fun onNext(response: ApiResponse<Any?>?) {
        // Only codes 200 (sent) and 427 (report expired) produce a toast; other codes or a null
        // response show nothing.
        when (response?.code) {
            200 -> Toast.makeText(presenter.contextCompat, "发送成功", Toast.LENGTH_SHORT).show()
            427 -> Toast.makeText(presenter.contextCompat, "报告已经过期，不能发送", Toast.LENGTH_SHORT).show()
        }

    }

    override fun onAllError(throwable: Throwable) {
        // An HttpException shows the expired message only for status 427; every other throwable
        // shows the failure toast.
        when (throwable) {
            is HttpException -> if (throwable.code() == 427)
                Toast.makeText(presenter.contextCompat, "报告已经过期，不能发送", Toast.LENGTH_SHORT).show()
            else -> Toast.makeText(presenter.contextCompat, "发送失败", Toast.LENGTH_SHORT).show()

        }
    }
}
