/*
 * Sends new Wi-Fi credentials to the device when the reset dialog's button is clicked.
 */
package com.lanvavik.zero.patient.biz.device.connect

import android.view.View
import com.lanvavik.zero.patient.widget.ResetPwdDialog
import com.orhanobut.logger.Logger

internal class ResetPwdClickListener(private val activity: DeviceConnectV2Activity, private val dialog: ResetPwdDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        Logger.d("----onClick")
        // The SSID comes from the activity and the password from the dialog, read before the
        // dialog is dismissed.
        activity.mPresenter.sendWifiConfig(activity.sourceSSID, dialog.password)
        dialog.dismiss()
    }

}
