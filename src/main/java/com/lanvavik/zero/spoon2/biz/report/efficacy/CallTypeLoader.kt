/*
 * Reads the "callType" int extra from the activity's intent on each call, giving 0 when it is
 * absent.
 */
package com.lanvavik.zero.spoon2.biz.report.efficacy

internal class CallTypeLoader(private val activity: SpoonEfficacyActivity) : () -> Int {
    override fun invoke(): Int {
        return activity.intent.getIntExtra("callType", 0)
    }
}
