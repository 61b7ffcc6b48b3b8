/*
 * Forwards a click on the calendar button to the fragment's showCalendarPopup, ignoring which view
 * was clicked.
 */
package com.lanvavik.zero.smes.biz.fragment

import android.view.View

/**
 * @ Description 打开日历选择器按钮监听器
 */
internal class LastTwentyEightDayThirdClickListener(private val fragment: LastTwentyEightDayFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.showCalendarPopup()
    }
}
