/*
 * Maps whole axis values 0 to 3 to fixed effect-level labels, truncating the float first so that
 * 2.7 shows the label for 2, and returns an empty string for anything else.
 */
package com.lanvavik.zero.spoon2.utils

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

internal object EffectLevelAxisFormatter : IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        return when (value.toInt()) {
            1 -> {
                "效果很好"
            }
            2 -> {
                "效果不错"
            }
            3 -> {
                "效果一般"
            }
            0 -> {
                "无效"
            }
            else -> {
                ""
            }
        }
    }
}
