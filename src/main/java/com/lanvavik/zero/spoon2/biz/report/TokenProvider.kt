/*
 * Zero-argument function returning the intent's "token" string extra, or null when the extra is
 * absent.
 */
package com.lanvavik.zero.spoon2.biz.report

import kotlin.jvm.internal.Lambda

internal class TokenProvider(private val activity: SpoonReportsActivity) : Lambda<String?>(0), Function0<String?> {
	override fun invoke() = this.activity.intent.getStringExtra("token")
}
