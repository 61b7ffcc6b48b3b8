/*
 * Shows the dose history produced by DoseListMapper in the view; a null list is passed on
 * unchanged.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose

import android.content.Context

import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.diary.entity.DoseEntity

class DoseListSubscriber(private val presenter: DosePresenter, context: Context?) :
        ProgressSubscriber<List<DoseEntity>?>(context) {
    override fun onNext(t: List<DoseEntity>?) {
        presenter.view.showDoseList(t)
    }
}
