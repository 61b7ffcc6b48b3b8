/*
 * Zero-argument function returning the activity intent's "baseUrl" string extra, or null when
 * absent.
 */
package com.lanvavik.zero.spoon2.biz.report

import kotlin.jvm.internal.Lambda

internal class BaseUrlProvider(private val activity: SpoonReportsActivity) : Lambda<String?>(0), Function0<String?> {
	override fun invoke() = this.activity.intent.getStringExtra("baseUrl")
}
