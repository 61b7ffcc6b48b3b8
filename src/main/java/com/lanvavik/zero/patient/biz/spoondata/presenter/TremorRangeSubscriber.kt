/*
 * Passes the tremor records from SpoonDataPresenterImpl.loadTremorRange to the view.
 */
package com.lanvavik.zero.patient.biz.spoondata.presenter

import android.content.Context
import com.lanvavik.zero.common.entity.spoon.Tremors
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber

internal class TremorRangeSubscriber(
        private val presenter: SpoonDataPresenterImpl, context: Context
) : ProgressSubscriber<Tremors>(context) {

    /**
     * After the base error handling, showTremors receives null, so the view is always told that no
     * data arrived.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.attachedView.showTremors(null)
    }

    override fun onNext(tremors: Tremors?) = presenter.attachedView.showTremors(tremors)

}
