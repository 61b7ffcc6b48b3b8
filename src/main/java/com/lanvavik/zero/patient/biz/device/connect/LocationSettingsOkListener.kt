/*
 * When the tips dialog's OK is pressed, opens the system location settings; the outcome comes back
 * to the activity under request code 200.
 */
package com.lanvavik.zero.patient.biz.device.connect

import android.app.Dialog
import android.content.Intent
import android.provider.Settings
import com.lanvavik.zero.patient.widget.TipsDialog

internal class LocationSettingsOkListener(private val activity: DeviceConnectV2Activity) : TipsDialog.OnOkClickListener {

    override fun onOkClick(dialog: Dialog) {
        val intent = Intent()
        intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
        activity.startActivityForResult(intent, 200)
    }

}
