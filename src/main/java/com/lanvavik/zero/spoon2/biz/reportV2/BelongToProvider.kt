/*
 * Supplies the "belongTo" int extra from the activity's intent, defaulting to -1 when absent.
 */
package com.lanvavik.zero.spoon2.biz.reportV2

import kotlin.jvm.functions.Function0

private class BelongToProvider(private val activity: SpoonReportDetailActivity) : Function0<Int> {
    override fun invoke(): Int = activity.intent.getIntExtra("belongTo", -1)
}
