/*
 * Receives the mapped day map from loadCalendars and hands it to the presenter's attached view;
 * errors are left to HttpErrorSubscriber.
 */
package com.lanvavik.zero.spoon2.biz.data.presenter

import android.content.Context
import com.lanvavik.zero.common.widget.progress.HttpErrorSubscriber
import com.haibin.calendarview.Calendar

class DataSubscriber(
        private val presenter: SpoonDataPresenter,
        context: Context
): HttpErrorSubscriber<Map<String, Calendar>>(context) {
    override fun onNext(data: Map<String, Calendar>) {
        presenter.attachedView.showData(data)
    }
}
