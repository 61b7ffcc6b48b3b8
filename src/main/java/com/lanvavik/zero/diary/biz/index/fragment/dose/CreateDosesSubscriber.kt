/*
 * Handles the add-dose result: writes each returned id onto the matching dose of the list the
 * presenter sent, then calls the view's showLoading.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose

import android.content.Context

import com.lanvavik.zero.common.entity.IdListEntity
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.diary.entity.DoseEntity

class CreateDosesSubscriber(private val presenter: DosePresenter,
                            private val createList: List<DoseEntity>,
                            context: Context?) :
        ProgressSubscriber<ApiResponse<IdListEntity>>(context) {
    override fun onNext(response: ApiResponse<IdListEntity>) {
        // Assigns the ids returned by the server to the created doses in order
        response.t?.let { idListTypeApiResponse ->
            createList.forEachIndexed { index, doseEntity ->
                doseEntity.id = idListTypeApiResponse.idList[index]
            }
        }
        // Reached even when the body is null and no ids were set.
        presenter.view.showLoading()
    }
}
