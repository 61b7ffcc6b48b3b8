/*
 * Supplies the "endAt" long extra from the activity's intent, defaulting to 0 when absent.
 */
package com.lanvavik.zero.spoon2.biz.reportV2

import kotlin.jvm.functions.Function0

private class EndAtProvider(private val activity: SpoonReportDetailActivity) : Function0<Long> {
    override fun invoke(): Long = activity.intent.getLongExtra("endAt", 0)
}
