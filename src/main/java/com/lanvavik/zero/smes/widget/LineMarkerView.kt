/*
 * Chart marker that labels the value from e.c() as a whole number followed by a fixed suffix.
 */
package com.lanvavik.zero.smes.widget

import android.content.Context
import android.widget.TextView

import app.resource2.ViewIds
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils

class LineMarkerView(
        context: Context?,
        resId: Int,
        private val format: String
) : MarkerView(context, resId) {

    /**
     * Centred horizontally and raised 1.2 heights, which leaves a gap of a fifth of its height
     * above the point; a height of 50 gives -60.
     */
    override fun getOffset(): MPPointF = MPPointF(-(width / 2).toFloat(), (height * -1.2).toFloat())

    override fun refreshContent(e: Entry, highlight: Highlight) {
        val tvContent = findViewById<TextView>(ViewIds.tv_content)
        // The format value is appended as plain text, not applied as a pattern.
        tvContent.text = "${Utils.formatNumber(e.c(), 0, true)}$format"
        super.refreshContent(e, highlight)
    }
}
