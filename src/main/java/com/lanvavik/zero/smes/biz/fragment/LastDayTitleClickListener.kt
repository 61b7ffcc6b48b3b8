/*
 * Opens the LastDayFragment's calendar popup whenever the attached view is clicked.
 */
package com.lanvavik.zero.smes.biz.fragment

import android.view.View

class LastDayTitleClickListener(private val fragment: LastDayFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.showCalendarPopup()
    }
}
