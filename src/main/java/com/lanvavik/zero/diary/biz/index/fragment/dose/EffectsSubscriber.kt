/*
 * Passes the effect record in the response body to the view's showEffect, or null when the body is
 * absent; DosePresenter.deleteDose subscribes it.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose

import android.content.Context

import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.diary.entity.EffectEntity

class EffectsSubscriber(private val presenter: DosePresenter, context: Context?) :
        ProgressSubscriber<ApiResponse<EffectEntity>>(context) {
    override fun onNext(apiResponse: ApiResponse<EffectEntity>) {
        presenter.view.showEffect(apiResponse.t)
    }
}
