/*
 * Handles the date-picking action according to which ViewPager page is showing.
 */
package com.lanvavik.zero.patient.biz.spoondata

import android.view.View
import com.billy.cc.core.component.CC
import com.lanvavik.zero.common.widget.LazyViewPager
import com.lanvavik.zero.patient.R

/**
 * <pre>
 *     desc   : 日数据页选择时间
 * </pre>
 */
internal class PagerActionClickListener(private val activity: SpoonDataActivity)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentItem = activity.findViewById<LazyViewPager>(R.id.activity_spoon_data_viewpager).currentItem
        // Page 0 is handled in-process by the activity's spoonDailyEventListener. Any other page
        // sends the CC call "spoon2"/"change_date" with that page's fragment and the activity
        // toolbar, so the remote side can act on them.
        if (currentItem == 0) {
            activity.spoonDailyEventListener.onSuccess()
        } else {
            // The cast requires the pager adapter to be a SpoonPageAdapter, or a
            // ClassCastException is thrown.
            CC.obtainBuilder("spoon2").setActionName("change_date")
                    .addParam("key:fragment", (activity.findViewById<LazyViewPager>(R.id.activity_spoon_data_viewpager).adapter as SpoonDataActivity.SpoonPageAdapter).getItem(currentItem))
                    .addParam("key:toolbar", activity.toolbar)
                    .build()
                    .c()
        }
    }
}
