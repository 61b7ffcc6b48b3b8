package com.lanvavik.zero.spoon2.biz.data

import com.billy.cc.core.component.b_2
import com.google.gson.Gson
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.common.widget.calendar.CalendarPopupWindow
import com.lanvavik.zero.spoon2.entity.MealParams2JS
import com.lanvavik.zero.webview.bridge.BridgeWebView
import com.haibin.calendarview.c_2
import com.orhanobut.logger.Logger
import java.util.Calendar

// 标记日历和传给H5参数的委托类
class WeeklyDataDelegate(token: String,
                         userId: String,
                         webView: BridgeWebView)
    : SpoonV2DataDelegate(token, userId, webView) {

    /**
     * Turns the selected day into a 7-day window that ends on that day. sendMealParams sends the
     * window with the token to the H5 page, and sendChangeSubtitle publishes it as a subtitle.
     * markCalendar passes the same 7 to the calendar popup. Each send overwrites the inherited
     * startAt and endAt.
     */
    override fun sendMealParams(curCalendar: Calendar) {
        // 设置参数开始时间
        endAt = curCalendar.timeInMillis
        // Going 6 days back and counting the end day gives 7 days, so an end on the 7th of a month
        // starts on the 1st.
        startAt = DateUtil.minusDays(endAt!!, 6)
        Logger.d("startAt:${DateUtil.formatDateTime(startAt!!)}")
        Logger.d("endAt:${DateUtil.formatDateTime(endAt!!)}")
        // pageType is 1 here and 2 in MonthlyDataDelegate; the other fields match.
        val meal = Gson().toJson(MealParams2JS(token, pageType = 1, startTimeAt = startAt!!, endTimeAt = endAt!!))
        // Any reply from the page is discarded by WeeklyNoOpCallback.
        webView.callHandler("mealParamData", meal, WeeklyNoOpCallback)
    }

    override fun sendChangeSubtitle(curCalendar: Calendar) {
        // 设置参数开始时间
        endAt = curCalendar.timeInMillis
        // Same window as sendMealParams, shown as "start - end" with DateUtil.formatDate.
        startAt = DateUtil.minusDays(endAt!!, 6)
        // TODO 作用待定
        b_2.c("patient")
                .b("change_subtitle")
                .a("key:subtitle", "${DateUtil.formatDate(startAt!!)} - ${DateUtil.formatDate(endAt!!)}")
                .a()
                .c()
    }

    override fun markCalendar(calendarPopupWindow: CalendarPopupWindow, calendar: c_2) {
        // 7 equals the day count of the window sent to the page.
        calendarPopupWindow.setCircleScheme(calendar, true, 7)
    }
}
