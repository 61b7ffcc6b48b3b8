/*
 * Receives an unwrapped DiaryEntity, as MedicineDiaryZipper returns, and passes its doses and
 * current time to the view, both null when the entity is null.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose

import android.content.Context

import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.diary.entity.DiaryEntity

class DiaryEntitySubscriber(private val presenter: DosePresenter, context: Context?) :
        ProgressSubscriber<DiaryEntity?>(context) {
    override fun onNext(doseEntity: DiaryEntity?) {
        presenter.view.showDoses(doseEntity?.diaryDoses, doseEntity?.currentTime)
    }
}
