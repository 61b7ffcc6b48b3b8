/*
 * Handles the reply to SpoonDataPresenterImpl.updateDrugTime and picks a toast from the response
 * status.
 */
package com.lanvavik.zero.patient.biz.spoondata.presenter

import android.content.Context
import com.lanvavik.zero.common.http.BaseResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.patient.R

internal class DrugTimeSubscriber(private val presenter: SpoonDataPresenterImpl, context: Context) : ProgressSubscriber<BaseResponse>(context) {

    override fun onNext(response: BaseResponse?) {
        // Status 0 shows the done toast and closes the page. Status 1 shows the denial toast. A
        // null reply or any other status shows the failure toast, and only status 0 closes the
        // page.
        if (response != null && response.status == 0) {
            presenter.attachedView.showToast(R.string.mine_drug_edit_done)
            presenter.attachedView.closePage()
        } else if (response != null && response.status == 1) {
            presenter.attachedView.showToast(R.string.common_http_error_deny)
        } else {
            presenter.attachedView.showToast(R.string.mine_drug_edit_fail)
        }
    }

}
