/*
 * Reads the "orderNum" intent extra of the activity on each call, giving null when it is absent.
 */
package com.lanvavik.zero.spoon2.biz.report.efficacy

class OrderNumProvider(
        private val activity: SpoonNoEfficacyActivity
): Function0<String?> {

    override fun invoke(): String? {
        return activity.intent.getStringExtra("orderNum")
    }
}
