/*
 * Styles MPAndroidChart line and bar charts and fills them from lists of floats. The style methods
 * set up the axes, white grid background, animation and marker view on the chart passed in.
 * setLineData and setBarData turn a list into entries indexed 0..n-1, reusing the chart's first
 * data set when one exists. highlightSleepPoint marks the same index on three such charts. The
 * object keeps no state of its own; everything is stored on the charts it is given.
 */
package app.resource2.chart

import android.content.Context
import android.graphics.Color
import android.support.v4.content.ContextCompat
import app.resource2.ColorResources
import app.resource2.ResLayout
import b.f.a.a.c.d_2
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.lanvavik.zero.smes.widget.BarMarkerView
import com.lanvavik.zero.smes.widget.LineMarkerView

/**
 * 图表配置
 */
object ChartConfigurator {
    /**
     * 折线图样式
     */
    fun styleLineChart(context: Context, chart: LineChart, valueFormatter: d_2, min: Float, max: Float,
                       format: String, useScale: Boolean = false) {
        // remove the right y-axis label.
        chart.axisRight.setEnabled(false)

        //remove description label
        chart.description.setEnabled(false)

        //remove legend
        chart.legend.setEnabled(false)

        // enable / disable grid background
        chart.setScaleEnabled(false)
        chart.setDrawGridBackground(true)
        // -0x1 is the ARGB int 0xFFFFFFFF, opaque white, so the grid area is painted white.
        chart.setGridBackgroundColor(-0x1)
        // setScaleMinima(4f, 1f) opens the chart zoomed at least four times along X and not at all
        // along Y, so twelve points show about three per screen width; setScaleEnabled(false)
        // above stops the user changing that zoom by gesture.
        if (useScale) {
            chart.setScaleMinima(4f, 1f)
        }
        //X axis
        chart.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        chart.xAxis.d(min)
        chart.xAxis.c(max)
        chart.xAxis.e(1f)
        chart.xAxis.a(12F)
        chart.xAxis.setTextColor(ContextCompat.getColor(context, ColorResources.dark_grey))
        chart.xAxis.a(20F, 20F, 10F)
        chart.xAxis.a(valueFormatter)

        //Y axis
        chart.axisLeft.a(12F)
        chart.axisLeft.setTextColor(ContextCompat.getColor(context, ColorResources.dark_grey))
        chart.axisLeft.d(0f)
        chart.axisLeft.c(110f)
        chart.axisLeft.e(20f)
        chart.axisLeft.c(false)

        //动画
        chart.animateXY(1000, 1000)

        //限制线
        val ll1 = LimitLine(80f, "")
        // Two reference lines at y = 80 and y = 60, both in colorPrimaryDark with empty labels,
        // are passed to the left axis below.
        ll1.setLineColor(ContextCompat.getColor(context, ColorResources.colorPrimaryDark))
        val ll2 = LimitLine(60f, "")
        ll2.setLineColor(ContextCompat.getColor(context, ColorResources.colorPrimaryDark))
        chart.axisLeft.a(ll1)
        chart.axisLeft.a(ll2)

        //MarkerView
        val mv = LineMarkerView(context, ResLayout.se_custom_marker_view, format)
        // setChartView links the marker to this chart before it is attached; the format string is
        // forwarded to LineMarkerView unchanged.
        mv.setChartView(chart)
        chart.marker = mv

    }


    /**
     * 折线图数据
     */
    fun setLineData(context: Context, chart: LineChart, yValArry: List<Float>) {

        // An empty list returns without touching the chart, so whatever was drawn before stays on
        // screen.
        if (yValArry.isEmpty())
            return

        // Each value becomes an entry whose x is its list index, e.g. [72.0, 85.5] gives (0, 72.0)
        // and (1, 85.5).
        val values = ArrayList<Entry>()
        for (i in 0 until yValArry.size)
            values.add(Entry(i.toFloat(), (yValArry[i]).toFloat()))

        // When the chart already holds LineData that passes the count check, its first data set is
        // reused with the new values, then the data and the chart are refreshed and redrawn;
        // otherwise a new styled set and LineData are built.
        if (chart.data != null && (chart.data as LineData).c() > 0) {
            val set1 = (chart.data as LineData).a(0) as LineDataSet
            set1.a(values)
            chart.data!!.k()
            chart.notifyDataSetChanged()
            chart.invalidate()
        } else {

            // create a dataset and give it a type
            val set1 = LineDataSet(values, "")
            // HORIZONTAL_BEZIER draws smoothed curves between the points; darkly_bright is the
            // colour handed to the styling calls that follow.
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
            set1.f(ContextCompat.getColor(context, ColorResources.darkly_bright))
            set1.j(ContextCompat.getColor(context, ColorResources.darkly_bright))
            set1.a(false)
            set1.g(0)
            set1.d(1.5f)
            set1.e(4.0f)

            // create a data object with the datasets
            val data = LineData(set1)

            // set data
            chart.data = data
            chart.invalidate()
        }
    }


    /**
     * 柱状图样式(指定y轴范围)
     */
    fun styleBarChartRange(context: Context, chart: BarChart, valueFormatter: d_2, min: Float, max: Float) {

        //remove description label
        chart.description.setEnabled(false)

        // remove the right y-axis label.
        chart.axisRight.setEnabled(false)

        //remove legend
        chart.legend.setEnabled(false)

        // Unlike styleBarChart, this always applies the 4x X zoom and passes min and max to the
        // left axis instead of a fixed 0 and 24.
        chart.setScaleEnabled(false)
        chart.setGridBackgroundColor(-0x1)
        chart.setDrawGridBackground(true)
        chart.setDrawMarkers(true)
        chart.setScaleMinima(4f, 1f)
        //X axis
        val xaxis = chart.xAxis
        xaxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xaxis.a(12F)
        xaxis.setTextColor(ContextCompat.getColor(context, ColorResources.dark_grey))
        xaxis.a(20F, 20F, 10F)
        xaxis.a(valueFormatter)

        //Y axis
        val yaxis = chart.axisLeft
        yaxis.a(12F)
        yaxis.setTextColor(ContextCompat.getColor(context, ColorResources.dark_grey))
        yaxis.d(min)
        yaxis.c(max)
        // setLabelCount(5, true) forces exactly five evenly spaced labels, so an axis spanning 0
        // to 100 would be labelled 0, 25, 50, 75 and 100.
        yaxis.setLabelCount(5, true)
        yaxis.c(false)

        //动画
        chart.animateXY(1000, 1000)

        //MarkerView
        val mv = BarMarkerView(context, ResLayout.se_custom_marker_view, 2)
        mv.setChartView(chart)
        chart.marker = mv
    }

    /**
     * 柱状图样式(y轴0~24)
     */
    fun styleBarChart(context: Context, chart: BarChart, valueFormatter: d_2, useScale: Boolean = false) {

        //remove description label
        chart.description.setEnabled(false)

        // remove the right y-axis label.
        chart.axisRight.setEnabled(false)

        //remove legend
        chart.legend.setEnabled(false)

        chart.setScaleEnabled(false)
        chart.setGridBackgroundColor(-0x1)
        chart.setDrawGridBackground(true)
        chart.setDrawMarkers(true)
        // Here the 4x X zoom is optional, whereas styleBarChartRange always applies it.
        if (useScale) {
            chart.setScaleMinima(4f, 1f)
        }
        //X axis
        val xaxis = chart.xAxis
        xaxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xaxis.a(12F)
        xaxis.setTextColor(ContextCompat.getColor(context, ColorResources.dark_grey))
        xaxis.a(20F, 20F, 10F)
        xaxis.a(valueFormatter)

        //Y axis
        val yaxis = chart.axisLeft
        yaxis.a(12F)
        yaxis.setTextColor(ContextCompat.getColor(context, ColorResources.dark_grey))
        yaxis.d(0F)
        yaxis.c(24F)
        // Five forced labels over a 0 to 24 span fall on 0, 6, 12, 18 and 24.
        yaxis.setLabelCount(5, true)
        yaxis.c(false)

        //动画
        chart.animateXY(1000, 1000)

        //MarkerView
        val mv = BarMarkerView(context, ResLayout.se_custom_marker_view, 1)
        mv.setChartView(chart)
        chart.marker = mv
    }

    /**
     * 数据
     */
    fun setBarData(context: Context, chart: BarChart, array: List<Float>) {
        // As in setLineData, empty input leaves the chart as it was; otherwise each value maps to
        // an entry at x = index.
        if (array.isEmpty())
            return
        val yVals1 = ArrayList<BarEntry>()

        for (i in 0 until array.size)
            yVals1.add(BarEntry(i.toFloat(), (array[i]).toFloat()))

        // If BarData already exists and passes the count check, its first set is reused and
        // refreshed; a chart without data gets a new BarDataSet in darkly_bright wrapped in a new
        // BarData.
        if (chart.data != null && (chart.data as BarData).c() > 0) {
            val set1 = (chart.data as BarData).a(0) as BarDataSet
            set1.a(yVals1)
            chart.data!!.k()
            chart.notifyDataSetChanged()
            chart.invalidate()
        } else {
            val set1: BarDataSet

            set1 = BarDataSet(yVals1, "")
            set1.b(false)
            // The spread of intArrayOf passes a single colour through the vararg parameter.
            set1.a(*intArrayOf(ContextCompat.getColor(context, ColorResources.darkly_bright)))
            set1.g(0)
            set1.h(1)

            val data = BarData(set1)
            data.b(Color.WHITE)
            data.a(false)
            data.a(0.3f)
            chart.data = data
            chart.invalidate()

        }
    }

    /**
     * 高亮睡眠点
     */
    fun highlightSleepPoint(pos: Int, sleepScoreChart: LineChart, sleepEffectChart: LineChart, sleepTimeChart: BarChart) {
        // A negative position highlights nothing on any of the three charts.
        if (pos < 0)
            return

        var size: Int
        // The first data set is looked up with safe casts; a chart with no data gives size 0 and
        // is skipped.
        val scoreSet = (sleepScoreChart.data as LineData?)?.d()?.get(0) as? LineDataSet
        size = scoreSet?.Ia()?.size ?: 0
        // Only a chart holding more than pos entries is highlighted: with pos 3, a set of 3
        // entries is skipped and a set of 5 is marked. The entry's screen point from getPosition
        // is fed back through getHighlightByTouchPoint, so the highlight comes from the same
        // lookup a tap would use.
        if (size > pos) {
            val sleepScorePos = sleepScoreChart.getPosition(scoreSet!!.Ia()[pos], scoreSet.k())
            val highlight = sleepScoreChart.getHighlightByTouchPoint(sleepScorePos.x, sleepScorePos.y)
            sleepScoreChart.highlightValue(highlight)
        }

        // The same steps are repeated for the efficiency chart, whether or not the score chart was
        // highlighted.
        val BASet = (sleepEffectChart.data as LineData?)?.d()?.get(0) as? LineDataSet
        size = BASet?.Ia()?.size ?: 0
        if (size > pos) {
            val breathAbsorptionPos = sleepEffectChart.getPosition(BASet!!.Ia()[pos], BASet.k())
            val highlight = sleepEffectChart.getHighlightByTouchPoint(breathAbsorptionPos.x, breathAbsorptionPos.y)
            sleepEffectChart.highlightValue(highlight)
        }

        // The time bar chart comes last, so all three charts show the same index when they hold
        // enough entries.
        val timeSet = (sleepTimeChart.data as BarData?)?.d()?.get(0) as? BarDataSet
        size = timeSet?.Ia()?.size ?: 0
        if (size > pos) {
            val timePos = sleepTimeChart.getPosition(timeSet!!.Ia()[pos], timeSet.k())
            val highlight = sleepTimeChart.getHighlightByTouchPoint(timePos.x, timePos.y)
            sleepTimeChart.highlightValue(highlight)
        }

    }
}
