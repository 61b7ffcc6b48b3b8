/*
 * Line chart that stops its parent from intercepting a sideways drag while scaleX is above 1, so
 * the drag pans this chart instead of moving the parent.
 */
package com.lanvavik.zero.smes.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.github.mikephil.charting.charts.LineChart

class LineChartInViewPager(context: Context?, attrs: AttributeSet?) : LineChart(context, attrs) {

    private var mDownX :Float = 0F
    /**
     * 重写是为了避免line chart 在view pager里面的滑动冲突
     **/
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val action = event?.action
        when (action) {
            // Stores the down position; every later move is measured against it, not against the
            // previous move.
            MotionEvent.ACTION_DOWN -> mDownX = event!!.x
            MotionEvent.ACTION_MOVE -> {
                if (scaleX > 1 && Math.abs(event!!.x - mDownX) > 5) {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }

        return super.onTouchEvent(event)
    }
}
