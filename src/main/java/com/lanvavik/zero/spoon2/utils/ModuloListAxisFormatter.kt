package com.lanvavik.zero.spoon2.utils

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import kotlin.math.abs

/**
 * Wraps the axis value around the list so every value maps to a label.
 */
internal class ModuloListAxisFormatter(private val xValue: List<String>):IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        // abs folds negatives onto the same labels. With 7 labels, 9.0 and -9.0 both give index 2.
        val newValue = abs(value) % xValue.size
        return xValue[newValue.toInt()]
    }
}
