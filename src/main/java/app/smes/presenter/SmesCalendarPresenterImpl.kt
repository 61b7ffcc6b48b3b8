/*
 * Loads one day's statistics and one month's dot markers for a user through ApiRequest's service.
 * Each request runs through the execute extension, and its own subscriber reports the result to
 * the view. loadMonthDots expects a 1-based month.
 */
package app.smes.presenter

import android.content.Context
import app.resource2.api.ApiRequest
import app.resource2.execute
import com.lanvavik.zero.common.base.BasePresenter
import java.util.Calendar

class SmesCalendarPresenterImpl(view: SmesCalendarView, context: Context) :
        BasePresenter<SmesCalendarView>(view, context), SmesCalendarPresenter {


    override fun loadDay(userId: String, startDate: Long, endDate: Long) {
        val api = ApiRequest.getService()!!
        val observable = api.getSmesDay(userId, startDate, endDate)
        observable.execute(DayEntitySubscriber(this, mContext))
    }

    override fun loadMonthDots(userId: String, year: Int, month: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month - 1, 1, 0, 0, 0) //从1号0点开始；月份从0开始，因此-1
        // set(year, month, …) keeps the milliseconds of the current time, so they are cleared to
        // make startAt exactly midnight.
        calendar.set(Calendar.MILLISECOND, 0)
        val startAt = calendar.timeInMillis
        // For month 12 the field becomes 12, which the lenient Calendar rolls over into January of
        // the next year.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1) //下一个月的1号 0:0:0
        val endAt = calendar.timeInMillis
        val api = ApiRequest.getService()!!

        val observable = api.getPatientCalendar(userId, startAt, endAt)
                .map(CalendarDotsMapper)
        observable.execute(CalendarDotsSubscriber(this, mContext))
    }
}
