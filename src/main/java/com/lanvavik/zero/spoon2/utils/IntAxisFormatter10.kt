/*
 * Prints each axis value as its integer part while it is at most 10; for example, 10.5 shows "10"
 * and 11 is blank.
 */
package com.lanvavik.zero.spoon2.utils

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

internal object IntAxisFormatter10 : IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        return if (value.toInt() <= 10) value.toInt().toString() else ""
    }
}
