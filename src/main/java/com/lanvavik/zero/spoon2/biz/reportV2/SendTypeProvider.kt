/*
 * Supplies the "sendType" int extra from the activity's intent, defaulting to 1 when absent.
 */
package com.lanvavik.zero.spoon2.biz.reportV2

import kotlin.jvm.functions.Function0

private class SendTypeProvider(private val activity: SpoonReportDetailActivity) : Function0<Int> {
    override fun invoke(): Int = activity.intent.getIntExtra("sendType", 1)
}
