/*
 * Reads the "pushAt" long extra from the activity's intent on each call, defaulting to 0.
 */
package com.lanvavik.zero.smes.biz.activity.report.detail

import kotlin.jvm.functions.Function0

internal class PushAtProvider(private val activity: ReportDetailActivity) : Function0<Long> {
    override fun invoke(): Long = activity.intent.getLongExtra("pushAt", 0)
}
