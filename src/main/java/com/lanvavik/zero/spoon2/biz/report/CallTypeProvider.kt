/*
 * Zero-argument function returning the intent's "callType" int extra, defaulting to 0 when absent.
 */
package com.lanvavik.zero.spoon2.biz.report

import kotlin.jvm.internal.Lambda

internal class CallTypeProvider(private val activity: SpoonReportsActivity) : Lambda<Int>(0), Function0<Int> {
	override fun invoke() = this.activity.intent.getIntExtra("callType", 0)
}
