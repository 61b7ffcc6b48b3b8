/*
 * Loads a patient's statistics for a time range and one month's dot markers, running each request
 * through the execute extension. Results reach SmesStatView through StatEntitySubscriber and
 * StatDotsSubscriber. loadMonthDots expects a 1-based month.
 */
package app.smes.presenter

import android.content.Context
import app.resource2.api.ApiRequest
import app.resource2.execute
import com.lanvavik.zero.common.base.BasePresenter
import java.util.Calendar

class SmesStatPresenterImpl(view: SmesStatView, context: Context) :
        BasePresenter<SmesStatView>(view, context), SmesStatPresenter {


    override fun loadStat(patientId: String, startAt: Long, endAt: Long) {
        val api = ApiRequest.getService()!!
        val observable = api.getSmesStat(patientId, startAt, endAt)
        observable.execute(StatEntitySubscriber(this, mContext))
    }

    override fun loadMonthDots(patientId: String, year: Int, month: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month - 1, 1, 0, 0, 0) //从1号0点开始；月份从0开始，因此-1
        // Milliseconds left over from the current time are cleared so that startAt falls exactly
        // on the first day at 00:00:00.000.
        calendar.set(Calendar.MILLISECOND, 0)
        val startAt = calendar.timeInMillis
        // Month 12 rolls over into January of year + 1, so endAt is always the first instant of
        // the following month.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1) //下一个月的1号 0:0:0
        val endAt = calendar.timeInMillis
        val api = ApiRequest.getService()!!

        val observable = api.getPatientCalendar(patientId, startAt, endAt)
                .map(StatDotsMapper)
        observable.execute(StatDotsSubscriber(this, mContext))
    }
}
