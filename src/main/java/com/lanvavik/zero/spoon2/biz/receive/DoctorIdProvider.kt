/*
 * Reads the "doctorId" intent extra; used as a lazy initializer, so the read happens on first
 * access.
 */
package com.lanvavik.zero.spoon2.biz.receive

internal class DoctorIdProvider(
        val activity: ReceiveServiceActivity
): Function0<String> {
    override fun invoke(): String {
        return activity.intent.getStringExtra("doctorId")
    }
}
