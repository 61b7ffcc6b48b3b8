/*
 * Picks a weekly or monthly strategy from the fragment's type constant and declares the three
 * calls the fragment makes on it: marking the calendar popup, sending meal parameters and sending
 * a subtitle for the selected day. Subclasses keep the window they computed in startAt and endAt.
 */
package com.lanvavik.zero.spoon2.biz.data

import com.lanvavik.zero.common.widget.calendar.CalendarPopupWindow
import com.lanvavik.zero.webview.bridge.BridgeWebView
import com.haibin.calendarview.c_2
import java.util.Calendar

// 标记日历和传给H5参数的委托类
abstract class SpoonV2DataDelegate(protected val token: String,
                                   private val userId: String,
                                   protected val webView: BridgeWebView) {

    /**
     * Null until a send method runs; each send sets endAt first and then derives startAt from it.
     */
    protected var startAt: Long? = null

    protected var endAt: Long? = null

    companion object {
        fun create(@DataType dataType: Int,
                   token: String,
                   userId: String,
                   webView: BridgeWebView): SpoonV2DataDelegate {
            return when (dataType) {
                SpoonV2DataFragment.WEEKLY -> WeeklyDataDelegate(token, userId, webView)
                SpoonV2DataFragment.MONTHLY -> MonthlyDataDelegate(token, userId, webView)
                else -> {
                    // Any type other than WEEKLY or MONTHLY throws here.
                    throw ClassNotFoundException("找不到对应类型的委托类")
                }
            }
        }
    }

    abstract fun markCalendar(calendarPopupWindow: CalendarPopupWindow,
                              calendar: c_2)

    abstract fun sendMealParams(curCalendar: Calendar)

    abstract fun sendChangeSubtitle(curCalendar: Calendar)
}
