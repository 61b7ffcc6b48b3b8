/*
 * Turns a float value into label text by asking the LastDayFragment for its getYAxisLabel result.
 */
package com.lanvavik.zero.smes.biz.fragment

import b.f.a.a.c.d_2
import com.github.mikephil.charting.components.a_2

internal class LastDayAxisFormatter(private val fragment: LastDayFragment) : d_2 {
    override fun a(value: Float, axis: a_2?): String {
        return fragment.getYAxisLabel(value)
    }
}
