/*
 * Passes the combined tremor and drug data from loadTremors to the view.
 */
package com.lanvavik.zero.patient.biz.spoondata.presenter

import android.content.Context
import com.lanvavik.zero.common.entity.spoon.Tremors
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber

internal class TremorsZipSubscriber(
        private val presenter: SpoonDataPresenterImpl,
        context: Context
) : ProgressSubscriber<Tremors>(context) {

    override fun onNext(tremors: Tremors) = presenter.attachedView.showTremors(tremors)

    /**
     * An error from either zipped request arrives here, and after the base handling showTremors
     * receives null.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.attachedView.showTremors(null)
    }

}
