/*
 * Reads the "sendType" extra on each call, defaulting to 1 rather than 0 when absent.
 */
package com.lanvavik.zero.smes.biz.activity.report.detail

import kotlin.jvm.functions.Function0

internal class SendTypeProvider(private val activity: ReportDetailActivity) : Function0<Int> {
    override fun invoke(): Int = activity.intent.getIntExtra("sendType", 1)
}
