/*
 * Tells the view which list position to remove once the delete call emits; the response body
 * itself is never read.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose

import android.content.Context

import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber

class DeleteSubscriber(private val presenter: DosePresenter, private val position: Int, context: Context?) :
        ProgressSubscriber<ApiResponse<Any>>(context) {
    override fun onNext(apiResponse: ApiResponse<Any>) {
        presenter.view.deleteSuccess(position)
    }
}
