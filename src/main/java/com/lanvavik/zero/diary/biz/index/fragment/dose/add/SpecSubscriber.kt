/*
 * Receives the save response. A non-null body becomes a MedicineEntity holding its id, its name
 * and a one-element spec list, which is passed to the view's addSuccess. A null body does nothing.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.add

import android.content.Context

import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.diary.entity.MedicineEntity
import com.lanvavik.zero.diary.entity.MedicineSingleSpec

class SpecSubscriber(private val presenter: DoseAddPresenter,
                     context: Context):ProgressSubscriber<ApiResponse<MedicineSingleSpec>>(context) {

    override fun onNext(resp: ApiResponse<MedicineSingleSpec>) {
        resp.t?.let {
            presenter.attachedView.addSuccess(MedicineEntity(it.id, it.medName,
                    mutableListOf(it.medSpec)))
        }
    }

}
