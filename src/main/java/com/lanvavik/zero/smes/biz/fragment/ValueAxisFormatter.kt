/*
 * A single shared instance that truncates the value to a Long and formats it with
 * DateUtil.formatTime.
 */
package com.lanvavik.zero.smes.biz.fragment

import b.f.a.a.c.d_2
import com.github.mikephil.charting.components.a_2
import com.lanvavik.zero.common.util.DateUtil

object ValueAxisFormatter : d_2 {
    override fun a(value: Float, axis: a_2?): String {
        return DateUtil.formatTime(value.toLong())
    }
}
