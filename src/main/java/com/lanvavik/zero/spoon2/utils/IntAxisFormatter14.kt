/*
 * Prints each axis value as its integer part while it is at most 14, so 14.9 becomes "14" and 15
 * stays blank.
 */
package com.lanvavik.zero.spoon2.utils

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

internal object IntAxisFormatter14 : IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        return if (value.toInt() <= 14) value.toInt().toString() else ""
    }
}
