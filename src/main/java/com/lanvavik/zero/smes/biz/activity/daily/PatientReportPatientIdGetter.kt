/*
 * Reads the patientId extra, the key OpenPatientReportHandler writes, and falls back to 0 when it
 * is missing.
 */
package com.lanvavik.zero.smes.biz.activity.daily

internal class PatientReportPatientIdGetter(
    private val activity: PatientReportActivity
) : () -> Int {

    override fun invoke(): Int {
        return activity.intent.getIntExtra("patientId", 0)
    }
}
