/*
 * Passes the doses and current time from a diary response to the view's showDoses; when the body
 * is null, both arguments are null.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose

import android.content.Context

import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.diary.entity.DiaryEntity

class DiaryDosesSubscriber(private val presenter: DosePresenter, context: Context?) :
        ProgressSubscriber<ApiResponse<DiaryEntity>>(context) {
    override fun onNext(response: ApiResponse<DiaryEntity>) {
        presenter.view.showDoses(response.t?.diaryDoses
                , response.t?.currentTime)
    }
}
