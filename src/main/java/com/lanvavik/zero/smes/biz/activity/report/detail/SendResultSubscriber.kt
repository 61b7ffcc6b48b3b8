package com.lanvavik.zero.smes.biz.activity.report.detail

import android.content.Context
import android.widget.Toast
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import retrofit2.HttpException

class SendResultSubscriber(private val presenter: ReportDetailPresenterImpl, context: Context)
    : ProgressSubscriber<ApiResponse<Any>>(context) {

    override fun onNext(response: ApiResponse<Any>?) {
        // Only codes 200 and 427 show a toast; a null response or any other code shows nothing.
        when (response?.code) {
            200 -> Toast.makeText(presenter.detailContext, "发送成功", Toast.LENGTH_SHORT).show()
            427 -> Toast.makeText(presenter.detailContext, "报告已经过期，不能发送", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onError(e: Throwable?) {
        // 427 is handled here as well as in onNext, covering both the HTTP status and the body
        // code. Any other HTTP code and non-HTTP failures show the generic failure
        // toast.
        if (e is HttpException) {
            val code = e.code()//返回错误代码
            when (code) {
                427 -> Toast.makeText(presenter.detailContext, "报告已经过期，不能发送", Toast.LENGTH_SHORT).show()
                else -> Toast.makeText(presenter.detailContext, "发送失败", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(presenter.detailContext, "发送失败", Toast.LENGTH_SHORT).show()
        }
    }
}
