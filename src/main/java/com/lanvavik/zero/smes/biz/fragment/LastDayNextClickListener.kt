/*
 * On click, shows next_view, moves the LastDayFragment's day through shiftDay(false), then
 * refetches data for the day that is now selected.
 */
package com.lanvavik.zero.smes.biz.fragment

import android.view.View
import android.widget.ImageView
import app.resource2.ViewIds

class LastDayNextClickListener(private val fragment: LastDayFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireView().findViewById<ImageView>(ViewIds.next_view).visibility = View.VISIBLE
        fragment.shiftDay(false)
        fragment.fetchData()
    }
}
