/*
 * On click, shifts the LastDayFragment's day with shiftDay(false, false), hides next_view when the
 * selected date now equals mLimitDate and shows it otherwise, then refetches.
 */
package com.lanvavik.zero.smes.biz.fragment

import android.view.View
import android.widget.ImageView
import app.resource2.ViewIds

class LastDayPrevClickListener(private val fragment: LastDayFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.shiftDay(false, false)
        // The shift must run first so the comparison sees the new selected date.
        fragment.requireView().findViewById<ImageView>(ViewIds.next_view).visibility = if (fragment.mLimitDate == fragment.getSelectedDate()) View.GONE else View.VISIBLE
        fragment.fetchData()
    }
}
