/*
 * Opens the system Wi-Fi settings screen with startActivity, so unlike the location settings
 * listener no result comes back to the activity.
 */
package com.lanvavik.zero.patient.biz.device.connect

import android.content.Intent
import android.provider.Settings
import android.view.View

internal class WifiSettingsClickListener(private val activity: DeviceConnectV2Activity) : View.OnClickListener {

    override fun onClick(v: View) {
        val wifiSettingsIntent = Intent(Settings.ACTION_WIFI_SETTINGS)
        activity.startActivity(wifiSettingsIntent)
    }

}
