/*
 * Zero-argument function returning the intent's "orderNum" string extra, or null when the extra is
 * absent.
 */
package com.lanvavik.zero.spoon2.biz.report

import kotlin.jvm.internal.Lambda

internal class OrderNumProvider(private val activity: SpoonReportsActivity) : Lambda<String?>(0), Function0<String?> {
	override fun invoke() = this.activity.intent.getStringExtra("orderNum")
}
