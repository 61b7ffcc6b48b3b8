package com.lanvavik.zero.spoon2.biz.report.efficacy

internal class OrderNumLoader(private val activity: SpoonEfficacyActivity) : () -> String {
    override fun invoke(): String {
        // Yields an empty string when the intent has no "orderNum" extra.
        return activity.intent.getStringExtra("orderNum") ?: ""
    }
}
