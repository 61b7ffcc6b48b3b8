/*
 * Makes a clicked view act like the system back key on the connect activity.
 */
package com.lanvavik.zero.patient.biz.device.connect

import android.view.View

internal class BackClickListener(private val activity: DeviceConnectV2Activity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.onBackPressed()
    }

}
