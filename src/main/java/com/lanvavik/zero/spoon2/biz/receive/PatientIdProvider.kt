/*
 * Supplies the patient id extra from the activity's launch intent, or null.
 */
package com.lanvavik.zero.spoon2.biz.receive

internal class PatientIdProvider(private val activity: ReceiveServiceActivity) : Function0<String?> {

    override fun invoke(): String? {
        return activity.intent.getStringExtra("patientId")
    }
}
