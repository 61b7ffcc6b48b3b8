/*
 * Draws the chart's marker on a canvas for each highlighted value. It acts only when the chart has
 * a marker, markers are enabled and there are values to highlight. Each highlight is resolved to
 * its data set and entry, filtered by index and view bounds, and then the marker's content is
 * refreshed and the marker is drawn at the highlight's position.
 */
package com.lanvavik.zero.smes.widget

import android.graphics.Canvas
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet

class MarkerRenderer<T : BarLineScatterCandleBubbleData<out IBarLineScatterCandleBubbleDataSet<out Entry>>>(private val chart: BarLineChartBase<T>) {

    fun drawMarkers(canvas: Canvas) {
        if (chart.getMarker() != null && chart.isDrawMarkersEnabled() && chart.valuesToHighlight()) {

            for (i in chart.getHighlighted().indices) {

                val highlight = chart.getHighlighted()[i]

                // The data set is picked by highlight.c() and cast to a set of plain Entry so that
                // getEntryIndex accepts e.
                val set = chart.getData().getDataSetByIndex(highlight.c()) as IBarLineScatterCandleBubbleDataSet<Entry>

                val e = chart.getData().getEntryForHighlight(chart.getHighlighted()[i])

                val entryIndex = set.getEntryIndex(e)

                // Skips a missing entry or one whose index is past set.t() multiplied by the
                // animator's a(); with t() of 10 and a() of 0.5, index 6 is skipped and index 5 is
                // drawn.
                if (e == null || entryIndex > set.t() * chart.getAnimator().a())
                    continue

                // The marker is anchored at highlight.d() and highlight.e(); the view port
                // handler's e() and a() test these two values below.
                val pos = floatArrayOf(highlight.d(), highlight.e())

                // check bounds
                if (!chart.getViewPortHandler().e(pos[0]) || !chart.getViewPortHandler().a(pos[1]))
                    continue

                // callbacks to update the content
                chart.getMarker().refreshContent(e, highlight)

                // a marker view is drawn above the point, so keep it from leaving the top edge
                val marker = chart.getMarker()
                // Markers that are not a MarkerView get a height of 0, so their y is never raised;
                // a MarkerView 80 px tall highlighted at y = 30 is drawn at y = 80, and at y = 120
                // it stays at 120.
                val markerHeight = if (marker is MarkerView) marker.height.toFloat() else 0f

                // draw the marker
                chart.getMarker().draw(canvas, pos[0], if (pos[1] <= markerHeight) markerHeight else pos[1])
            }
        }
    }
}
