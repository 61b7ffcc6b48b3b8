/*
 * Reads the "reportId" intent extra of the activity on each call, giving 0 when it is absent.
 */
package com.lanvavik.zero.spoon2.biz.report.efficacy

class ReportIdProvider(
        private val activity: SpoonNoEfficacyActivity
): Function0<Int> {

    override fun invoke(): Int {
        return activity.intent.getIntExtra("reportId", 0)
    }
}
