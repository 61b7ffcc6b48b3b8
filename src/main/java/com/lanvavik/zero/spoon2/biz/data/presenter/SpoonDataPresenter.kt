/*
 * Presenter for the data screen that fetches the days with data for a user and a time range.
 */
package com.lanvavik.zero.spoon2.biz.data.presenter

import android.content.Context
import com.lanvavik.zero.common.base.BasePresenter
import com.lanvavik.zero.common.rx.RxTransformers
import app.spoon2.network.ApiServiceProvider

class SpoonDataPresenter(
    view: DataView, context: Context
) : BasePresenter<DataView>(view, context), DataPresenter {

    // 供 DataSubscriber 访问 mView
    internal val attachedView: DataView
        get() = mView

    /**
     * userId must parse as an Int, or toInt throws before any request is made. The response passes
     * through CalendarMapper and the executor transformer, and ends in DataSubscriber, which calls
     * showData. Each call starts its own subscription.
     */
    fun loadCalendars(userId: String, startTime: Long, endTime: Long) {
        ApiServiceProvider.getService().getDeviceCalendar(
            userId.toInt(),
            startTime,
            endTime
        ).map(CalendarMapper)
            .compose(RxTransformers.getExecutorTransformer())
            .subscribe(DataSubscriber(this, mContext))
    }
}
