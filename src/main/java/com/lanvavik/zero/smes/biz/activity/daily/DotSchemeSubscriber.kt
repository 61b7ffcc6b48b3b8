/*
 * Hands the mapped day-to-dot map from the month request to the presenter's view, which it reaches
 * through the companion getter.
 */
package com.lanvavik.zero.smes.biz.activity.daily

import android.content.Context
import com.lanvavik.zero.common.widget.progress.HttpErrorSubscriber
import com.haibin.calendarview.Calendar

class DotSchemeSubscriber(
    private val presenter: CalendarPresenterImpl,
    context: Context
) : HttpErrorSubscriber<Map<String, Calendar>>(context) {
    override fun onNext(t: Map<String, Calendar>) {
        CalendarPresenterImpl.getView(presenter).setCalendarDotScheme(t)
    }
}
