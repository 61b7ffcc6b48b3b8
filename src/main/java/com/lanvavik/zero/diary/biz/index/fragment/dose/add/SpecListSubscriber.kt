/*
 * Receives the zipped units and dosages on the main thread and passes them to the presenter's
 * view, with ProgressSubscriber built on the given context.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.add

import android.content.Context
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.diary.entity.MedicineSpecResult

class SpecListSubscriber(
        private val presenter: DoseAddPresenter,
        context: Context) : ProgressSubscriber<MedicineSpecResult>(context) {

    override fun onNext(result: MedicineSpecResult) {
        presenter.attachedView.showList(result)
    }
}
