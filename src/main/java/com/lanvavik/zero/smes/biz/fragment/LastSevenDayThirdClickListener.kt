/*
 * Forwards a click on the calendar button to the fragment's showCalendarPopup, ignoring which view
 * was clicked.
 */
package com.lanvavik.zero.smes.biz.fragment

import android.view.View

/**
 * @ Description 选择日历按钮监听器
 */
internal class LastSevenDayThirdClickListener(private val fragment: LastSevenDayFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.showCalendarPopup()
    }
}
