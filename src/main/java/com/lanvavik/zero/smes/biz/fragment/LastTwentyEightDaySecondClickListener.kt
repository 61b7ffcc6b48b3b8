/*
 * Forwards a click on the next-range button to the fragment's advanceRange, ignoring which view
 * was clicked.
 */
package com.lanvavik.zero.smes.biz.fragment

import android.view.View

/**
 * @ Description 切换到下一阶段按钮监听器
 */
internal class LastTwentyEightDaySecondClickListener(private val fragment: LastTwentyEightDayFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.advanceRange()
    }
}
