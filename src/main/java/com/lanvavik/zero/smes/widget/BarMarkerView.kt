/*
 * Chart marker whose label shows either a duration or a whole-number percentage, chosen by the
 * mutable type field at each refresh.
 */
package com.lanvavik.zero.smes.widget

import android.content.Context
import android.widget.TextView

import app.resource2.SmesTimeUtils
import app.resource2.ViewIds
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils

class BarMarkerView(
        context: Context?,
        resId: Int,
        var type: Int
) : MarkerView(context, resId) {

    /**
     * Centres the marker horizontally on the point and lifts it by its full height, so an 80x40
     * marker gives (-40, -40).
     */
    override fun getOffset(): MPPointF = MPPointF(-(width / 2).toFloat(), -height.toFloat())

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // Type 1 multiplies e.c() by 3600 before formatHours, so 2 becomes 7200; any other type
        // shows it with no decimals plus a percent sign.
        if (type == 1) {
            val tvContent = findViewById<TextView>(ViewIds.tv_content)
            tvContent.text = SmesTimeUtils.formatHours(e.c() * 3600)
        } else {
            val tvContent = findViewById<TextView>(ViewIds.tv_content)
            tvContent.text = Utils.formatNumber(e.c(), 0, true) + "%"
        }
        super.refreshContent(e, highlight)
    }
}
