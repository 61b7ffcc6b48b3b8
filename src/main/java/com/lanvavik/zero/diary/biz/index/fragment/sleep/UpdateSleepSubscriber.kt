/*
 * Finishes an update of an existing sleep entry: the response body is not read, and the entity
 * passed in is shown as saved through the presenter's sleep view.
 */
package com.lanvavik.zero.diary.biz.index.fragment.sleep

import android.content.Context
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.diary.entity.SleepEntity

class UpdateSleepSubscriber(
    presenter: SleepPresenterImpl,
    sleep: SleepEntity,
    context: Context
) : ProgressSubscriber<ApiResponse<Any>>(context) {
    private val presenter = presenter
    private val sleep = sleep
    override fun onNext(resp: ApiResponse<Any>) {
        presenter.sleepView.showSleepSaved(sleep)
    }
}
