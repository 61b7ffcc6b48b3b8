/*
 * Handles a web-bridge call by opening the patient report screen for the current patient. The data
 * is ignored and the callback is never invoked.
 */
package com.lanvavik.zero.smes.biz.activity.daily

import android.content.Intent
import com.lanvavik.zero.webview.bridge.BridgeHandler
import com.lanvavik.zero.webview.bridge.CallBackFunction

internal class OpenPatientReportHandler(private val activity: DailyReportActivity) : BridgeHandler {
    override fun handle(data: String?, function: CallBackFunction?) {
        val intent = Intent(activity, PatientReportActivity::class.java)
        intent.putExtra("patientId", activity.patientId)
        activity.startActivity(intent)
    }
}
