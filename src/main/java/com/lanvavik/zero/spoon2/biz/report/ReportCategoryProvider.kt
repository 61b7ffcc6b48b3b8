/*
 * Zero-argument function returning the intent's "reportCategory" int extra, defaulting to 0 when
 * the extra is absent.
 */
package com.lanvavik.zero.spoon2.biz.report

import kotlin.jvm.internal.Lambda

internal class ReportCategoryProvider(private val activity: SpoonReportsActivity) : Lambda<Int>(0), Function0<Int> {
	override fun invoke() = this.activity.intent.getIntExtra("reportCategory", 0)
}
