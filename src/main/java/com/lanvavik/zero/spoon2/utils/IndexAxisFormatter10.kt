/*
 * Labels axis values with their truncated integer and leaves them blank above 10, so 7.9 shows "7"
 * and 11 shows nothing.
 */
package com.lanvavik.zero.spoon2.utils

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

internal object IndexAxisFormatter10 : IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        return if (value.toInt() <= 10) value.toInt().toString() else ""
    }
}
