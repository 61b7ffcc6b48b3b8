/*
 * Handles the reply to creating switch periods by copying the server-assigned ids onto the
 * entities that were sent, then telling the view that the save succeeded.
 */
package com.lanvavik.zero.diary.biz.index.fragment.switch_

import android.content.Context
import com.lanvavik.zero.common.entity.IdListEntity
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.diary.entity.SwitchEntity

class CreateSwitchSubscriber internal constructor(
        private val presenter: SwitchPresenter,
        private val createList: List<SwitchEntity>,
        context: Context
) : ProgressSubscriber<ApiResponse<IdListEntity>>(context) {

    override fun onNext(resp: ApiResponse<IdListEntity>) {
        // Ids are matched by index, so idList must follow createList's order and be at least as
        // long. A null payload skips the copy but still reports success.
        resp.t?.run {
            createList.forEachIndexed { i, e ->
                e.id = idList[i]
            }
        }
        presenter.switchView.onSaveSuccess()
    }
}
