/*
 * Supplies the "baseUrl" string extra from the activity's intent, or null when it is absent.
 */
package com.lanvavik.zero.spoon2.biz.reportV2

import kotlin.jvm.functions.Function0

private class BaseUrlProvider(private val activity: SpoonReportDetailActivity) : Function0<String?> {
    override fun invoke(): String? = activity.intent.getStringExtra("baseUrl")
}
