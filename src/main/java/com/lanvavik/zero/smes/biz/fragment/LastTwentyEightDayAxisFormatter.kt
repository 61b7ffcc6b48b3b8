/*
 * Labels the 28-day chart's x axis only at indices 0, 6, 13, 20 and 27 through the fragment's
 * formatDayLabel; every other index gets an empty string.
 */
package com.lanvavik.zero.smes.biz.fragment

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

/**
 * @ Description X 轴与刻度对应格式转换器
 */
internal class LastTwentyEightDayAxisFormatter(private val fragment: LastTwentyEightDayFragment) : IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        // Truncation means a value such as 13.9 still gets the 13 label.
        return when (value.toInt()) {
            0 -> fragment.formatDayLabel(0)
            6 -> fragment.formatDayLabel(6)
            13 -> fragment.formatDayLabel(13)
            20 -> fragment.formatDayLabel(20)
            27 -> fragment.formatDayLabel(27)
            else -> ""
        }
    }
}
