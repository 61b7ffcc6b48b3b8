/*
 * Reads the "sendType" int extra from the activity's intent; unlike the other loaders, it defaults
 * to 1, not 0, when the extra is absent.
 */
package com.lanvavik.zero.spoon2.biz.report.efficacy

internal class SendTypeLoader(private val activity: SpoonEfficacyActivity) : () -> Int {
    override fun invoke(): Int {
        return activity.intent.getIntExtra("sendType", 1)
    }
}
