/*
 * Bar chart whose marker drawing is handed to a MarkerRenderer bound to this chart.
 */
package com.lanvavik.zero.smes.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.a_2

class MarkableOversizeBarChart @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BarChart(context, attrs, defStyleAttr) {

    private val delegate: MarkerRenderer<a_2> = MarkerRenderer(this)

    /**
     * Does not call super, so the base chart's own marker drawing never runs.
     */
    override fun drawMarkers(canvas: Canvas) = delegate.drawMarkers(canvas)

}
