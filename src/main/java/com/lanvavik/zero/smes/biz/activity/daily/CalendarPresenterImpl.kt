/*
 * Fetches which days of a month have data for a patient, maps those timestamps into calendar dot
 * schemes and delivers them to the view through DotSchemeSubscriber.
 */
package com.lanvavik.zero.smes.biz.activity.daily

import android.content.Context
import app.resource2.SmesTimeUtils
import app.resource2.api.ApiRequest
import com.lanvavik.zero.common.base.BasePresenter
import java.util.Calendar

class CalendarPresenterImpl(
    view: CalendarDotSchemeView, context: Context
) : BasePresenter<CalendarDotSchemeView>(view, context), CalendarPresenter {

    companion object {
        fun getView(presenter: CalendarPresenterImpl) = presenter.mView
    }

    override fun loadMonthDots(patientId: Int, year: Int, month: Int) {
        val calendar = Calendar.getInstance()
        // Converts the 1-based month to Calendar's 0-based field, starting at midnight on the 1st.
        calendar.set(year, month - 1, 1, 0, 0, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val startAt = calendar.timeInMillis
        // Lenient rollover yields the next month's 1st, so a December query ends at January of the
        // following year.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1)
        val endAt = calendar.timeInMillis
        val ob = ApiRequest.getService()!!
            .getPatientCalendar(patientId.toString(), startAt, endAt)
            .map(DotSchemeMapper)
        val subscriber = DotSchemeSubscriber(this, mContext)
        SmesTimeUtils.execute(ob, subscriber)
    }
}
