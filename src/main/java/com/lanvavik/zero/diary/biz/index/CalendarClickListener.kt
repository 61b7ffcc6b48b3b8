/*
 * Opens the calendar popup below the toolbar and hides tvCalendar while the popup is open. It then
 * asks the presenter to load the calendar view's current year and month for the activity's patient
 * id.
 */
package com.lanvavik.zero.diary.biz.index

import android.view.View
import com.lanvavik.zero.diary.R

internal class CalendarClickListener(private val activity: IndexActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.tvCalendar.visibility = View.GONE
        activity.calendarPopupWindow.showAsDropDown(activity.findViewById<View>(R.id.toolbar))
        val curYear = activity.calendarView.curYear
        val curMonth = activity.calendarView.curMonth
        activity.mPresenter.loadMonth(curYear, curMonth, activity.mPatientId)
    }
}
