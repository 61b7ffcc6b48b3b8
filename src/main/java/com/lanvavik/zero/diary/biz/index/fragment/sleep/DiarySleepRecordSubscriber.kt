/*
 * On a successful diary lookup, hands the first sleep record of the returned diary to the
 * presenter's sleep view; a missing body, list or element yields null instead.
 */
package com.lanvavik.zero.diary.biz.index.fragment.sleep

import android.content.Context
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.diary.entity.DiaryEntity

class DiarySleepRecordSubscriber(
    presenter: SleepPresenterImpl,
    context: Context
): ProgressSubscriber<ApiResponse<DiaryEntity>>(context) {
    private val presenter = presenter
    override fun onNext(res: ApiResponse<DiaryEntity>) {
        presenter.sleepView.showSleepDetail(res.t?.diarySleepRecords?.firstOrNull())
    }
}
