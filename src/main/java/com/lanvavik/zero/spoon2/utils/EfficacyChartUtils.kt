/*
 * Configures MPAndroidChart line and bar charts, and a custom pie chart view, for the efficacy
 * screens. Each chart is handled in two steps: a setup call applies the styling, the axis label
 * formatters and a touch marker, then a data call builds one data set from a list of values and
 * redraws. Points and bars take their list index as x, the same index space as the xValue label
 * list passed to the setup calls. For that reason, both calls for one chart should be given lists
 * of matching length. The pie chart is filled in a single call.
 */
package com.lanvavik.zero.spoon2.utils

import android.content.Context
import android.graphics.Color
import android.support.v4.content.ContextCompat
import app.res2.ColorResourceIds
import app.res2.LayoutRes2
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.lanvavik.zero.common.widget.PieChartView
import com.lanvavik.zero.spoon2.entity.EfficacyDiaryDosesEntity
import com.lanvavik.zero.spoon2.entity.EfficacySleepEntity
import com.lanvavik.zero.spoon2.entity.EfficacySwitchEntity

object EfficacyChartUtils {

    // 疗效评估绘制线性图的整体风格
    fun setupEfficacyLineChart(
        context: Context,
        lc_efficacy: LineChart,
        xValue: List<String>,
        mEfficacyDiaryEntities: List<EfficacyDiaryDosesEntity>?,
        mEfficacySleepEntities: List<EfficacySleepEntity>?,
        selectedType: Int
    ) {
        // apply styling
        lc_efficacy.setDrawGridBackground(true)
        // Turns off user scaling; the initial scale comes from the zoom call at the end of the
        // xAxis block below.
        lc_efficacy.setScaleEnabled(false)
        lc_efficacy.setGridBackgroundColor(Color.WHITE)

        // hide右侧的数轴线
        lc_efficacy.getAxisRight().setEnabled(false)

        // 隐藏右下角的解释词
        lc_efficacy.getDescription().setEnabled(false)

        // 隐藏左下角的注释栏
        lc_efficacy.getLegend().setEnabled(false)

        // 底部的x轴
        lc_efficacy.xAxis.apply {
            // The zoom at the end of this block scales x by label count divided by 6. For example,
            // 12 labels give a factor of 2, so roughly half the labels are on screen at once.
            // Fewer than 6 labels give a factor below 1.
            setValueFormatter(ListIndexAxisFormatter(xValue))
            setPosition(XAxis.XAxisPosition.BOTTOM)
            c(ContextCompat.getColor(context, ColorResourceIds.colorAccent))
            d(-0.5f)
            // With 5 labels this passes 4.5, half a unit past the last index 4, matching the -0.5
            // passed above for index 0.
            c(xValue.size - 0.5f)
            a(12f)
            a(ContextCompat.getColor(context, ColorResourceIds.dark_grey))
            e(1f)
            a(20f, 20f, 10f)
            c(false)
            // 按数据个数缩放，一屏约显示6个，其余可以滑动
            lc_efficacy.zoom(xValue.size.toFloat() / 6, 1f, 0f, 0f)
        }

        lc_efficacy.xAxis.apply {
            d(true)
            b(1f)
        }

        lc_efficacy.axisLeft.apply {
            c(true)
            a(10f, 10f, 0f)
            c(ContextCompat.getColor(context, ColorResourceIds.colorAccent))
            d(ContextCompat.getColor(context, ColorResourceIds.dark_grey))
            f(1f)
            d(0f)
            d(true)
            e(1f)
            b(true)
            e(true)
            a(10f)
            a(ContextCompat.getColor(context, ColorResourceIds.dark_grey))
            setEnabled(true)
        }

        // Only types 1, 2 and 3 change the left axis formatter, and only 2 and 3 assign a marker.
        // For type 1 or any other value, the chart keeps whatever marker it already had.
        when (selectedType) {
            1 -> {
                lc_efficacy.axisLeft.apply {
                    e(4)
                    setValueFormatter(EffectLevelAxisFormatter)
                }
            }
            2 -> {
                lc_efficacy.axisLeft.apply {
                    e(10)
                    setValueFormatter(IndexAxisFormatter10)
                }
                // The diary list is passed on as given, including when it is null.
                val mv = CustomReactionMarkerView(
                    context, lc_efficacy.xAxis.q(), mEfficacyDiaryEntities,
                    LayoutRes2.sp_reaction_line_marker_view
                )
                lc_efficacy.marker = mv
            }
            3 -> {
                lc_efficacy.axisLeft.apply {
                    e(14)
                    setValueFormatter(IntAxisFormatter14)
                }
                // The sleep list is passed on as given, including when it is null.
                var mv = CustomSleepMarkerView(
                    context,
                    lc_efficacy.xAxis.q(),
                    mEfficacySleepEntities, LayoutRes2.sp_sleep_line_marker_view
                )
                lc_efficacy.marker = mv
            }
        }

        //进入动画
        lc_efficacy.animateXY(1000, 1000)
        //刷新图表
        lc_efficacy.invalidate()
    }

    // 绘制线形图
    fun setLineChartData(
        context: Context,
        dataList: List<Float>,
        lc_physiological: LineChart
    ) {

        // Index i becomes x = i: [3f, 5f] gives points (0, 3) and (1, 5), and an empty list gives
        // an empty data set.
        val entries = dataList.mapIndexed { index, data ->
            Entry(index.toFloat(), data)
        }

        val targetDataSet = LineDataSet(entries, "")
        targetDataSet.apply {
            setMode(LineDataSet.Mode.LINEAR)
            f(ContextCompat.getColor(context, ColorResourceIds.darkly_bright))
            j(ContextCompat.getColor(context, ColorResourceIds.darkly_bright))
            a(false)
            g(0)
            d(1.5f)
            e(4.0f)
        }

        // Replaces the chart's data with this single set; axis styling and the marker are applied
        // separately by setupEfficacyLineChart.
        lc_physiological.apply {
            setData(LineData(targetDataSet))
            //刷新图表
            invalidate()
        }
    }

    // 设置开关条形图的整体风格
    fun setupSwitchBarChart(
        context: Context,
        xValue: List<String>,
        dataSwitch: List<EfficacySwitchEntity>,
        bc_efficacy_switch: BarChart
    ) {
        // apply styling
        bc_efficacy_switch.setDrawGridBackground(true)
        bc_efficacy_switch.setScaleEnabled(false)
        bc_efficacy_switch.setGridBackgroundColor(Color.WHITE)
        bc_efficacy_switch.setDrawGridBackground(false)

        // hide右侧的数轴线
        bc_efficacy_switch.getAxisRight().setEnabled(false)

        // 隐藏右下角的解释词
        bc_efficacy_switch.getDescription().setEnabled(false)

        // 隐藏左下角的注释栏
        bc_efficacy_switch.getLegend().setEnabled(false)

        // 底部的x轴
        bc_efficacy_switch.xAxis.apply {
            setPosition(XAxis.XAxisPosition.BOTTOM)
            c(ContextCompat.getColor(context, ColorResourceIds.colorAccent))
            a(12f)
            a(ContextCompat.getColor(context, ColorResourceIds.dark_grey))
            d(-0.5f)
            c(xValue.size - 0.5f)
            // The minimum x scale of 1.5 applies only from 6 labels up, so 6 labels span about one
            // and a half screen widths. Fewer labels keep the default.
            if (xValue.size>=6){
                bc_efficacy_switch.setScaleMinima(1.5f,1f)
            }
            e(1f)
            a(20f, 20f, 10f)
            c(false)
            setValueFormatter(ModuloListAxisFormatter(xValue))
        }
        bc_efficacy_switch.axisLeft.apply {
            c(true)
            a(10f, 10f, 0f)
            c(ContextCompat.getColor(context, ColorResourceIds.colorAccent))
            d(ContextCompat.getColor(context, ColorResourceIds.dark_grey))
            f(1f)
            d(true)
            e(1f)
            b(true)
            e(true)
            a(10f)
            a(ContextCompat.getColor(context, ColorResourceIds.dark_grey))
            e(10)
            setValueFormatter(SwitchBarAxisFormatter)
        }
        // Nothing here calls invalidate; the chart redraws when setBarChartData invalidates it, so
        // that call should follow this one.
        val mv = CustomSwitchMarkerView(
            context,
            bc_efficacy_switch.xAxis.q(),
            dataSwitch, LayoutRes2.sp_switch_bar_marker_view
        )
        bc_efficacy_switch.marker = mv
    }

    //绘制条形图
    fun setBarChartData(
        context: Context,
        dataList: List<Float>,
        bc_efficacy_switch: BarChart
    ) {

        // Uses the same index-as-x mapping as the line chart: [2f, 0f, 7f] gives bars at x = 0, 1
        // and 2.
        val values = dataList.mapIndexed { i, data ->
            BarEntry(i.toFloat(), data.toFloat())
        }.toList()

        val targetDataSet = BarDataSet(values, "")
        targetDataSet.apply {

            f(ContextCompat.getColor(context, ColorResourceIds.pie_blue_slice))
            b(0.1f)
            c(15f)
            a(false)
        }

        bc_efficacy_switch.apply {
            data = BarData(targetDataSet)
            // Called after assignment, so it acts on the BarData object the chart now holds.
            data.a(0.3f)
            //刷新图表
            invalidate()
        }
    }

    // 绘制饼状图
    fun setPieChartData(context:Context,dataList: List<Int>, categoryList:List<String>,pcv_efficacy_switch:PieChartView){
        pcv_efficacy_switch.cell = 8
        pcv_efficacy_switch.innerRadius = 0.4f
        pcv_efficacy_switch.itemTextSize =30
        pcv_efficacy_switch.textPadding = 10


        // Walks dataList's indices, so categoryList needs at least as many entries or the lookup
        // throws IndexOutOfBoundsException. Extra categories are ignored, and an empty dataList
        // adds no items.
        for (index in dataList.indices){
            // Every slice gets the same pie_blue_slice color.
            val itemData = PieChartView.ItemType(categoryList[index],dataList[index],ContextCompat.getColor(context, ColorResourceIds.pie_blue_slice))
            pcv_efficacy_switch.addItemType(itemData)
        }

        //刷新图表
        pcv_efficacy_switch.invalidate()

    }
}
