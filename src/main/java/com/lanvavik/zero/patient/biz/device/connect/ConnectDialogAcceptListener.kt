/*
 * Once the permission check is accepted, starts a password connection with the activity's current
 * SSID, password and source SSID.
 */
package com.lanvavik.zero.patient.biz.device.connect

import com.lanvavik.zero.common.base.PermissionProcessor

class ConnectDialogAcceptListener constructor(val activity: DeviceConnectV2Activity) : PermissionProcessor.PermissionCallback() {
    override fun onAccept() {
        activity.run {
            mPresenter.connectWithPassword(mSSID,password,sourceSSID)
        }
    }
}
