/*
 * Reports a finished server delete to the view. It passes the list position captured when the
 * delete was requested, so the view can remove that row.
 */
package com.lanvavik.zero.diary.biz.index.fragment.switch_

import android.content.Context
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber

class DeleteSwitchSubscriber internal constructor(
        private val presenter: SwitchPresenter,
        private val position: Int,
        context: Context
) : ProgressSubscriber<ApiResponse<Any>>(context) {

    override fun onNext(t: ApiResponse<Any>) {
        presenter.switchView.deleteSuccess(position)
    }

}
