/*
 * Runnable that resends meal parameters for the current calendar day, then stops the swipe_refresh
 * spinner; throws if the fragment's view is gone.
 */
package com.lanvavik.zero.spoon2.biz.data

import com.lanvavik.zero.common.widget.ScrollChildSwipeRefreshLayout
import com.lanvavik.zero.spoon2.R

internal class SwipeRefreshRunnable(
        val fragment: SpoonV2DataFragment) : Runnable {
    override fun run() {
        fragment.spoonV2DataDelegate.sendMealParams(fragment.curCalendar)
        fragment.view!!.findViewById<ScrollChildSwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
    }
}
