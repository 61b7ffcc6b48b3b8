/*
 * Supplies the doctorToken string extra from the activity's launching intent.
 */
package com.lanvavik.zero.smes.biz.activity.daily

internal class DoctorTokenGetter(private val activity: DailyReportActivity) : () -> String {
    override fun invoke(): String {
        return activity.intent.getStringExtra("doctorToken")
    }
}
