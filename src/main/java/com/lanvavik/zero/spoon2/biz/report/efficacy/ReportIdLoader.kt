/*
 * Reads the "reportId" int extra from the activity's intent, giving 0 when it is absent.
 */
package com.lanvavik.zero.spoon2.biz.report.efficacy

internal class ReportIdLoader(private val activity: SpoonEfficacyActivity) : () -> Int {
    override fun invoke(): Int {
        return activity.intent.getIntExtra("reportId", 0)
    }
}
