/*
 * On click, looks up the activity's pager. Only while its first page is showing does it call
 * onFailure on the activity's spoonDailyEventListener; other pages ignore the click.
 */
package com.lanvavik.zero.patient.biz.spoondata

import android.view.View

import com.lanvavik.zero.common.widget.LazyViewPager
import com.lanvavik.zero.patient.R

class PagerClickListener(
    private val activity: SpoonDataActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val pager = activity.findViewById<LazyViewPager>(R.id.activity_spoon_data_viewpager)
        if (pager.currentItem == 0) {
            activity.spoonDailyEventListener.onFailure()
        }
    }

}
