/*
 * Reports a finished baseline save to the presenter's view. Every other callback comes from
 * ProgressSubscriber.
 */
package com.lanvavik.zero.spoon2.biz.baseline

import android.content.Context
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber

class BaseLineSaveSubscriber(private val presenter: BaseLineSavePresenter,context:Context):ProgressSubscriber<ApiResponse<Any>>(context) {
    /**
     * The response body is not read; any onNext call counts as success.
     */
    override fun onNext(t: ApiResponse<Any>?) {
        presenter.currentView().addSucess()
    }
}
