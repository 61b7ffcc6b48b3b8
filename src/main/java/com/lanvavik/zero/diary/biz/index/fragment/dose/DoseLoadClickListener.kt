/*
 * Click handler that reloads the dose records for the fragment's calendar date through its
 * presenter.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose

import android.view.View

// 点击后重新加载当前日期的用药记录
internal class DoseLoadClickListener(private val fragment: DoseFragment) : View.OnClickListener {

    override fun onClick(p0: View?) {
        DoseFragment.presenterOf(fragment).loadDosesForDate(DoseFragment.calendarOf(fragment))
    }
}
