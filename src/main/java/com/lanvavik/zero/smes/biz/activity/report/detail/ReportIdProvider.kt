/*
 * Reads the "reportId" int extra from the activity's intent on each call, defaulting to 0.
 */
package com.lanvavik.zero.smes.biz.activity.report.detail

import kotlin.jvm.functions.Function0

internal class ReportIdProvider(private val activity: ReportDetailActivity) : Function0<Int> {
    override fun invoke(): Int = activity.intent.getIntExtra("reportId", 0)
}
