/*
 * Handles the reply to the drug-use record delete request sent by
 * SpoonDataPresenterImpl.deleteDrug.
 */
package com.lanvavik.zero.patient.biz.spoondata.presenter

import android.content.Context
import com.lanvavik.zero.common.http.BaseResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.patient.R

internal class DrugDeleteSubscriber(private val presenter: SpoonDataPresenterImpl, context: Context) : ProgressSubscriber<BaseResponse>(context) {

    override fun onNext(baseRes: BaseResponse) {
        // Status 0 counts as success: a toast, then the page closes. Any other status only shows
        // the failure toast and leaves the page open.
        if (baseRes.status == 0) {
            presenter.attachedView.showToast(R.string.toast_drug_delete_done)
            presenter.attachedView.closePage()
        } else {
            presenter.attachedView.showToast(R.string.toast_drug_delete_fail)
        }
    }

}
