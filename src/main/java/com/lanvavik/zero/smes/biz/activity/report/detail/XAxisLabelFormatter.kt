/*
 * Labels only x values 0, 6, 13, 20 and 27, each through the activity's setXAxisTag, and gives
 * every other value an empty label. Values are truncated by toInt, so 6.9 is labelled as 6.
 */
package com.lanvavik.zero.smes.biz.activity.report.detail

import b.f.a.a.c.d_2
import com.github.mikephil.charting.components.a_2

internal class XAxisLabelFormatter(private val activity: ReportDetailActivity) : d_2 {
    override fun a(value: Float, axis: a_2?): String {
        return when (value.toInt()) {
            0 -> activity.setXAxisTag(0)
            6 -> activity.setXAxisTag(6)
            13 -> activity.setXAxisTag(13)
            20 -> activity.setXAxisTag(20)
            27 -> activity.setXAxisTag(27)

            else -> ""
        }
    }
}
