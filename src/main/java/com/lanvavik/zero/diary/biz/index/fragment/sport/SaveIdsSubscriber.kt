/*
 * Runs after new sport entries are saved: copies the ids the server returned onto those entries,
 * then switches the screen back to read mode.
 */
package com.lanvavik.zero.diary.biz.index.fragment.sport

import android.content.Context
import com.lanvavik.zero.common.entity.IdListEntity
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.diary.entity.SportEntity

class SaveIdsSubscriber(private val presenter: SportPresenterImpl, private val data: List<SportEntity>,
                        context: Context) : ProgressSubscriber<ApiResponse<IdListEntity>>(context) {

    override fun onNext(res: ApiResponse<IdListEntity>) {
        res.t?.apply {
            // Ids are matched by index, so idList must follow the order of the submitted list and
            // hold at least as many ids as data has entries.
            data.forEachIndexed { index, item ->
                item.id = idList[index]
            }
        }
        presenter.viewOf.showReadMode()
    }
}
