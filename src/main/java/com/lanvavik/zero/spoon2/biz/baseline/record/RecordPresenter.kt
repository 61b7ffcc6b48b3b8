/*
 * Fetches baseline records through the API service with the IO transformer. It hands them to a
 * RecordSubscriber built with the loading string, which calls back into the view through
 * currentView.
 */
package com.lanvavik.zero.spoon2.biz.baseline.record

import android.content.Context
import app.res2.StringResources
import app.spoon2.network.ApiServiceProvider
import com.lanvavik.zero.common.base.BasePresenter
import com.lanvavik.zero.common.rx.RxTransformers

class RecordPresenter(view: RecordView, context: Context) : BasePresenter<RecordView>(view, context),RecordPresenterContract {

    // Exposes the protected view to the subscriber
    fun currentView() = mView

    override fun loadRecords() {
        // Force-unwrapping getService() throws NullPointerException when no service is returned.
        ApiServiceProvider.getService()!!
                .getBaseLines()
                .compose(RxTransformers.getIoTransformer())
                .subscribe(RecordSubscriber(this,mContext,mContext.getString(StringResources.loading)))
    }
}
