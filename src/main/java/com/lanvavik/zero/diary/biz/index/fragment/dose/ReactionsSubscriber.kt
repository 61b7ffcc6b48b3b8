/*
 * Routes a system-dictionary reaction list to one of two view callbacks, chosen by the id that
 * DosePresenter.updateMedicineSpec passes in.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose

import android.content.Context

import com.lanvavik.zero.common.entity.dairy.Reactions
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber

class ReactionsSubscriber(private val presenter: DosePresenter, private val id: Int, context: Context?) :
        ProgressSubscriber<ApiResponse<List<Reactions>>>(context) {
    override fun onNext(apiResponse: ApiResponse<List<Reactions>>?) {
        // id 1 calls showReactions and id 2 calls showEditedReactions; any other id, a null
        // response or a null body shows nothing.
        when (id) {
            1 -> if (apiResponse != null && apiResponse.t != null)
                presenter.view.showReactions(apiResponse.t!!)
            2 -> if (apiResponse != null && apiResponse.t != null)
                presenter.view.showEditedReactions(apiResponse.t!!)
        }
    }
}
