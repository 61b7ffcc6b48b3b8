/*
 * Removes a deleted entry's row from the edit list once the server answers, using the position
 * saved when the delete request was made.
 */
package com.lanvavik.zero.diary.biz.index.fragment.sport

import android.content.Context
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber

class DeleteSubscriber(private val presenter: SportPresenterImpl, private val position: Int,
                       context: Context) : ProgressSubscriber<ApiResponse<Any>>(context) {

    override fun onNext(t: ApiResponse<Any>) {
        presenter.viewOf.deleteSuccess(position)
    }
}
