/*
 * Calendar popup callbacks for SpoonV2DataFragment. When the user picks a day, it becomes the
 * fragment's curCalendar and is pushed to the delegate, first as a new subtitle and then as meal
 * parameters. When the user scrolls to another month, the presenter reloads the days in that month
 * that have data.
 */
package com.lanvavik.zero.spoon2.biz.data

import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.common.widget.calendar.CalendarPopupWindow
import com.orhanobut.logger.Logger
import java.util.Calendar

class CalendarChangeListener(
    private val fragment: SpoonV2DataFragment
) : CalendarPopupWindow.OnCalendarListener {
    // 选择某个日期时，更新当前日期并通知代理
    override fun onCalendarChange(calendar: Calendar) {
        Logger.d("点击了某个日期${DateUtil.formatDate(calendar.timeInMillis)}")
        fragment.curCalendar = calendar
        fragment.spoonV2DataDelegate.sendChangeSubtitle(
            fragment.curCalendar
        )
        fragment.spoonV2DataDelegate.sendMealParams(fragment.curCalendar)
    }

    // 根据日历滚动月份，来重新加载具体月份有数据的日期
    override fun onMonthChange(pYear: Int, pMonth: Int) {
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        // pMonth is 1-based, and only months up to the current one are loaded. If the current
        // month index is 2, pMonth 3 loads and pMonth 4 is skipped. Any earlier year always loads.
        // && binds tighter than ||.
        if (pYear < year || pYear == year && pMonth <= month + 1) {
            // Subtracts 1 because DateUtil takes the 0-based month index.
            val startTime = DateUtil.getMonthStart(pYear, pMonth - 1)
            val endTime = DateUtil.getMonthEnd(pYear, pMonth - 1)
            fragment.presenter.loadCalendars(fragment.userId, startTime, endTime)
        }
    }
}
