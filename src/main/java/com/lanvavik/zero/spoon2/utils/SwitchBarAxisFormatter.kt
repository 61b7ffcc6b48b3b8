/*
 * Turns chart axis values into integer labels.
 */
package com.lanvavik.zero.spoon2.utils

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

/** The switch bar chart's y axis: whole numbers. */
internal object SwitchBarAxisFormatter : IAxisValueFormatter {
    /**
     * toInt truncates toward zero, so 2.9 shows as 2 and -1.5 as -1.
     */
    override fun getFormattedValue(value: Float, axis: AxisBase?): String = value.toInt().toString()
}
