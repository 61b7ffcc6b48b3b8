/*
 * Zero-argument function returning the intent's "endAt" long extra, defaulting to 0 when absent.
 */
package com.lanvavik.zero.spoon2.biz.report

import kotlin.jvm.internal.Lambda

internal class EndAtProvider(private val activity: SpoonReportsActivity) : Lambda<Long>(0), Function0<Long> {
	override fun invoke() = this.activity.intent.getLongExtra("endAt", 0L)
}
