/*
 * Opens the device connect screen once permissions are accepted, passing the device number as an
 * Int extra under the "device" key.
 */
package com.lanvavik.zero.patient.biz.device.connect

import android.content.Context
import android.content.Intent
import com.lanvavik.zero.common.base.PermissionProcessor

class DeviceConnectLauncher constructor(
    val context: Context,
    val device: Int
) : PermissionProcessor.PermissionCallback() {
    override fun onAccept() {
        var intent = Intent(context, DeviceConnectV2Activity::class.java)
        intent.putExtra("device", device)
        context.startActivity(intent)
    }
}
