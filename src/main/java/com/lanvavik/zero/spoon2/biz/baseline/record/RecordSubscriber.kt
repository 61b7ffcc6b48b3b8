/*
 * Passes the fetched baseline list to the presenter's view. The loading hint goes to
 * ProgressSubscriber, which supplies every other callback.
 */
package com.lanvavik.zero.spoon2.biz.baseline.record

import android.content.Context
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.spoon2.entity.BaseLineEntity

class RecordSubscriber(private val presenter: RecordPresenter,context: Context,hint:String):ProgressSubscriber<ApiResponse<List<BaseLineEntity>>>(context,hint) {
    override fun onNext(response: ApiResponse<List<BaseLineEntity>>?) {
        // A null response or a null t field reaches showRecords as null.
        presenter.currentView().showRecords(response?.t)
    }
}
