/*
 * Handles the reply to SpoonDataPresenterImpl.updateDrugStatus.
 */
package com.lanvavik.zero.patient.biz.spoondata.presenter

import android.content.Context
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.patient.R

internal class DrugUpdateSubscriber(private val presenter: SpoonDataPresenterImpl, context: Context) : ProgressSubscriber<ApiResponse<*>>(context) {

    /**
     * The response body is not read, so every reply delivered here shows the edit as done and
     * closes the page.
     */
    override fun onNext(baseResp: ApiResponse<*>) {
        presenter.attachedView.showToast(R.string.mine_drug_edit_done)
        presenter.attachedView.closePage()
    }

}
