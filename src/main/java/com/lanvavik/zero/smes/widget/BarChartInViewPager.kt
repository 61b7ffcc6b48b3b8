/*
 * Bar chart that keeps sideways drags for itself once scaleX is above 1, so a paging parent stops
 * taking them over.
 */
package com.lanvavik.zero.smes.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.github.mikephil.charting.charts.BarChart

class BarChartInViewPager(context: Context?, attrs: AttributeSet?) : BarChart(context, attrs) {

    private var mDownX :Float = 0F
    /**
     * 重写是为了避免bar chart 在view pager里面的滑动冲突
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val action = event?.action
        when (action) {
            MotionEvent.ACTION_DOWN -> mDownX = event!!.x
            MotionEvent.ACTION_MOVE -> {
                // If the finger goes down at x=100, a move to 104 leaves the drag with the parent;
                // at 106 the gap exceeds 5 and the parent is told not to intercept.
                if (scaleX > 1 && Math.abs(event!!.x - mDownX) > 5) {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }

        return super.onTouchEvent(event)
    }

}
