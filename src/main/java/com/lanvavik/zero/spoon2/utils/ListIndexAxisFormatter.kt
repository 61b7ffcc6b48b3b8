/*
 * Looks up the label in xValue at the truncated axis value and returns blank once the value
 * reaches the list size; with three labels, 1.6 gives xValue[1] and 3.0 gives an empty string.
 */
package com.lanvavik.zero.spoon2.utils

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

internal class ListIndexAxisFormatter(private val xValue: List<String>) : IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        return if (value < xValue.size) {
            xValue[value.toInt()]
        } else ""
    }
}
