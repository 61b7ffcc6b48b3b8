/*
 * Subscriber that passes each scheme map to the presenter's view through setCalendarScheme. Error
 * handling is inherited from HttpErrorSubscriber, built with the given context.
 */
package com.lanvavik.zero.diary.biz.index

import android.content.Context
import com.lanvavik.zero.common.widget.progress.HttpErrorSubscriber
import com.haibin.calendarview.Calendar

/**
 * 更新日历标记
 */
internal class SchemeMapSubscriber(
    val presenter: IndexPresenter,
    context: Context
) : HttpErrorSubscriber<Map<String, Calendar>>(context) {

    override fun onNext(schemeMap: Map<String, Calendar>) {
        IndexPresenter.viewOf(presenter).setCalendarScheme(schemeMap)
    }
}
