/*
 * Gives text only to the first and last of the seven x positions, as month/day from the fragment;
 * every other position gets an empty label.
 */
package com.lanvavik.zero.smes.biz.fragment

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

/**
 * @ Description 与 X 轴对应的刻度格式转换器
 */
internal class LastSevenDayAxisFormatter(private val fragment: LastSevenDayFragment) : IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        // Truncation means a value such as 6.8 still gets the index-6 label.
        return when (value.toInt()) {
            0 -> "${fragment.monthAt(0)}/${fragment.dayAt(0)}"
            6 -> "${fragment.monthAt(6)}/${fragment.dayAt(6)}"
            else -> ""
        }
    }
}
