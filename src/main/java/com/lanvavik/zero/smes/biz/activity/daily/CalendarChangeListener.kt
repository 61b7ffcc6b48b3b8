/*
 * Reacts to the calendar popup. A picked day becomes the activity's chosen day and the toolbar
 * title. It is also turned into a query window from 06:00 that day to 06:00 the next day, which
 * goes to the page through callH5Work along with the token and patient id. Swiping to another
 * month asks the presenter to reload that month's dots.
 */
package com.lanvavik.zero.smes.biz.activity.daily

import android.widget.TextView
import app.resource2.ViewIds
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.common.widget.calendar.CalendarPopupWindow
import com.lanvavik.zero.smes.entity.SmesParams
import com.orhanobut.logger.Logger
import java.util.Calendar

class CalendarChangeListener(private val activity: DailyReportActivity) : CalendarPopupWindow.OnCalendarListener {
    override fun onCalendarChange(calendar: Calendar) {
        activity.chooseDay = calendar
        Logger.d("点击了某个日期" + DateUtil.formatDate(calendar.timeInMillis))
        activity.findViewById<TextView>(ViewIds.toolbar_title).text = DateUtil.formatDate(calendar.timeInMillis)

        // 查询区间：所选日期6点至次日6点
        val startAt = Calendar.getInstance()
        startAt.set(calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH))
        startAt.set(Calendar.HOUR_OF_DAY, 6)
        startAt.set(Calendar.MINUTE, 0)
        startAt.set(Calendar.SECOND, 0)

        val endAt = Calendar.getInstance()
        // Adding one to the day relies on lenient Calendar normalization: picking the 31st gives
        // day 32, which becomes the 1st of the next month at 06:00.
        endAt.set(calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH) + 1)
        endAt.set(Calendar.HOUR_OF_DAY, 6)
        endAt.set(Calendar.MINUTE, 0)
        endAt.set(Calendar.SECOND, 0)

        Logger.d("startAt:" + DateUtil.formatDateTime(startAt.timeInMillis))
        Logger.d("endAt:" + DateUtil.formatDateTime(endAt.timeInMillis))

        val params = SmesParams(token = activity.token,
            patientId = activity.patientId,
            startedAt = startAt.timeInMillis,
            endedAt = endAt.timeInMillis,
            dataTimeAt = calendar.timeInMillis)
        activity.callH5Work(params)
    }

    override fun onMonthChange(year: Int, month: Int) {
        Logger.d("滑动了日历")
        // Year and month pass straight through, and loadMonthDots expects a 1-based month.
        activity.mPresenter.loadMonthDots(activity.patientId, year, month)
    }
}
