/*
 * A chart marker that labels a point with a y-axis name and a formatted time. It sits centred
 * above the point, and a glowing circle drawn at its bottom lands on the point itself.
 */
package com.lanvavik.zero.smes.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.smes.R

class SleepStatusMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    companion object {
        private const val HIGHLIGHT_RADIUS = 12f
    }

    /**
     * Loaded from resources on the first label lookup and reused after that.
     */
    private val sleepTimeYAxisValues by lazy { context.resources.getStringArray(R.array.se_sleep_time_y_axis_values) }

    private val highlightCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        // Reserves 24 px at the bottom, the circle's diameter, so the highlight circle sits below
        // the content.
        setPadding(0, 0, 0, HIGHLIGHT_RADIUS.toInt() * 2)
    }

    /**
     * Truncates the value to an index, so 2.7 reads entry 2; an index below 0 or past the array's
     * end throws and falls back to the unknown string.
     */
    private fun getLeftAxisValue(value: Float): String {
        return try {
            sleepTimeYAxisValues[value.toInt()]
        } catch (e: Exception) {
            context.getString(R.string.se_unknown)
        }
    }

    override fun getOffset(): MPPointF {
        // Centres the view horizontally and moves it up by its height minus the radius, so the
        // circle centre used in draw lands on the highlighted point.
        return MPPointF(-(width / 2f), -height + HIGHLIGHT_RADIUS)
    }

    override fun refreshContent(e: Entry, highlight: Highlight?) {
        // The label is getLeftAxisValue of e.c(), then DateUtil.formatTime of e.d() truncated to
        // Long.
        findViewById<TextView>(R.id.tv_content).text = "${getLeftAxisValue(e.c())}: ${DateUtil.formatTime(e.d().toLong())}"

        super.refreshContent(e, highlight)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        val offsetX = width / 2f
        val offsetY = height - HIGHLIGHT_RADIUS

        // A new gradient is built on every draw, fading from white at the centre through
        // translucent white to transparent at the radius, with stops at 0.2, 0.4, 0.8 and 1 of the
        // radius.
        highlightCirclePaint.shader = RadialGradient(
            offsetX, offsetY, HIGHLIGHT_RADIUS,
            intArrayOf(
                Color.WHITE,
                Color.parseColor("#99FFFFFF"),
                Color.parseColor("#33FFFFFF"),
                Color.TRANSPARENT
            ),
            floatArrayOf(0.2f, 0.4f, 0.8f, 1f),
            Shader.TileMode.REPEAT
        )

        // Drawn after super.draw so that the circle is painted over the bottom padding.
        canvas.drawCircle(offsetX, offsetY, HIGHLIGHT_RADIUS, highlightCirclePaint)
    }
}
