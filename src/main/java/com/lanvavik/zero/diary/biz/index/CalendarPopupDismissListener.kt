/*
 * When the popup it listens to is dismissed, makes tvCalendar visible again, reversing the hide
 * done on opening.
 */
package com.lanvavik.zero.diary.biz.index

import android.view.View
import android.widget.PopupWindow

internal class CalendarPopupDismissListener(private val activity: IndexActivity) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        activity.tvCalendar.visibility = View.VISIBLE
    }
}
