/*
 * Receives the day-keyed dot map built from loadMonthDots and hands it unchanged to the calendar
 * presenter's view.
 */
package app.smes.presenter

import android.content.Context
import com.lanvavik.zero.common.widget.progress.HttpErrorSubscriber
import com.haibin.calendarview.Calendar

class CalendarDotsSubscriber(
        private val presenter: SmesCalendarPresenterImpl,
        context: Context
) : HttpErrorSubscriber<Map<String, Calendar>>(context) {

    override fun onNext(map: Map<String, Calendar>) {
        presenter.mView.setCalendarDotScheme(map)
    }
}
