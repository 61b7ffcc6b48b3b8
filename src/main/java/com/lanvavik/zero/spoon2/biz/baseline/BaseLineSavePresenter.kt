/*
 * Builds a JSON body from the baseline fields, posts it through the API service with the IO
 * transformer, and subscribes a BaseLineSaveSubscriber. That subscriber reaches the view through
 * currentView and reports success there.
 */
package com.lanvavik.zero.spoon2.biz.baseline

import android.content.Context
import com.alibaba.fastjson.JSONObject
import app.spoon2.network.ApiServiceProvider
import com.lanvavik.zero.common.base.BasePresenter
import com.lanvavik.zero.common.rx.RxTransformers

class BaseLineSavePresenter(view:SaveResultView,context: Context):BasePresenter<SaveResultView>(view,context),BaseLineSaveContract {

    // Exposes the protected view to the subscriber
    fun currentView() = mView

    override fun saveBaseLine(cupId: String, endAt: Long, startAt: Long, timeState: Int) {
        val obj = JSONObject()
        // The parameter cupId is written under the key "cpuId". The request carries that key, not
        // the parameter name.
        obj["cpuId"] = cupId
        obj["endAt"] = endAt
        obj["startAt"] = startAt
        obj["timeState"] = timeState
        // getService() is force-unwrapped, so a null service throws NullPointerException before
        // any request is built.
        ApiServiceProvider.getService()!!
                .postTremorBaseline(obj)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(BaseLineSaveSubscriber(this,mContext))
    }
}
