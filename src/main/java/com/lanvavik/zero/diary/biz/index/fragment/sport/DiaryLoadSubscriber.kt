/*
 * Hands the day's sport entries to the view once loaded; a response without a body passes null,
 * which showList turns into an empty list.
 */
package com.lanvavik.zero.diary.biz.index.fragment.sport

import android.content.Context
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.diary.entity.DiaryEntity

class DiaryLoadSubscriber(private val presenter: SportPresenterImpl,
                          context: Context) : ProgressSubscriber<ApiResponse<DiaryEntity>>(context) {

    override fun onNext(res: ApiResponse<DiaryEntity>) {
        presenter.viewOf.showList(res.t?.diarySports)
    }
}
