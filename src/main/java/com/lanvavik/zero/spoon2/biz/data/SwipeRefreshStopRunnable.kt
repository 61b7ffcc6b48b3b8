/*
 * Same body as SwipeRefreshRunnable: resends meal parameters for the current day, then clears the
 * swipe_refresh spinner; throws without a fragment view.
 */
package com.lanvavik.zero.spoon2.biz.data

import com.lanvavik.zero.common.widget.ScrollChildSwipeRefreshLayout
import com.lanvavik.zero.spoon2.R

internal class SwipeRefreshStopRunnable(
    val fragment: SpoonV2DataFragment
) : Runnable {
    override fun run() {
        fragment.spoonV2DataDelegate.sendMealParams(fragment.curCalendar)
        fragment.view!!.findViewById<ScrollChildSwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
    }
}
