/*
 * Zero-argument function returning the intent's "sendType" int extra; its default is 1, not 0.
 */
package com.lanvavik.zero.spoon2.biz.report

import kotlin.jvm.internal.Lambda

internal class SendTypeProvider(private val activity: SpoonReportsActivity) : Lambda<Int>(0), Function0<Int> {
	override fun invoke() = this.activity.intent.getIntExtra("sendType", 1)
}
