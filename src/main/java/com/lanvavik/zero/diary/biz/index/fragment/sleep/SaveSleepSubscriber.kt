/*
 * Completes saving a new sleep entry: the id from the response body is copied onto the same entity
 * that was sent, and only then is the presenter's sleep view told it was saved.
 */
package com.lanvavik.zero.diary.biz.index.fragment.sleep

import android.content.Context
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.entity.IdEntity
import com.lanvavik.zero.common.widget.progress.HttpErrorSubscriber
import com.lanvavik.zero.diary.entity.SleepEntity

class SaveSleepSubscriber(
    presenter: SleepPresenterImpl,
    sleep: SleepEntity,
    context: Context
) : HttpErrorSubscriber<ApiResponse<IdEntity>>(context) {
    private val presenter = presenter
    private val sleep = sleep
    override fun onNext(resp: ApiResponse<IdEntity>) {
        sleep.id = resp.t!!.id
        presenter.sleepView.showSleepSaved(sleep)
    }
}
