/*
 * Passes the switching periods of a loaded diary to the view.
 */
package com.lanvavik.zero.diary.biz.index.fragment.switch_

import android.content.Context
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.diary.entity.DiaryEntity

class LoadSwitchSubscriber internal constructor(
        private val presenter: SwitchPresenter,
        context: Context
) : ProgressSubscriber<ApiResponse<DiaryEntity>>(context) {

    override fun onNext(res: ApiResponse<DiaryEntity>) {
        // A null payload or a null period list reaches showList as null, so the view must accept
        // null.
        presenter.switchView.showList(res.t?.diarySwitchingPeriods)
    }
}
