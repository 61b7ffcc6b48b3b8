/*
 * Reads the patient id from the activity's intent, returning -1 when the extra is absent.
 */
package com.lanvavik.zero.diary.biz.index

internal class PatientIdProvider(private val activity: IndexActivity) : () -> Int {
    override fun invoke(): Int {
        return activity.intent.getIntExtra("patientId", -1)
    }
}
