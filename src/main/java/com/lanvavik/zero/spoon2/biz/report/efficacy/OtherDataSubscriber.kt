/*
 * Passes the payload of the other-data response to the presenter's view through showOtherData, or
 * null when the response or its payload is null. On failure it keeps ProgressSubscriber's handling
 * and also logs the error message, if there is one.
 */
package com.lanvavik.zero.spoon2.biz.report.efficacy

import android.content.Context
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.spoon2.entity.EfficacyOtherEntity
import com.orhanobut.logger.Logger

class OtherDataSubscriber(private val presenter: EfficacyPresenterImpl,
                          context: Context)
    : ProgressSubscriber<ApiResponse<EfficacyOtherEntity>>(context) {

    override fun onNext(t: ApiResponse<EfficacyOtherEntity>?) {
        presenter.view.showOtherData(t?.t)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        e?.message?.let { Logger.e(it) }
    }

}
