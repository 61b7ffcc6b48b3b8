/*
 * Forwards a click on the range button to the fragment's showEarliestWeek, ignoring which view was
 * clicked.
 */
package com.lanvavik.zero.smes.biz.fragment

import android.view.View

/**
 * @ Description 更改时间范围按钮监听器
 */
internal class LastSevenDayFirstClickListener(private val fragment: LastSevenDayFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.showEarliestWeek()
    }
}
