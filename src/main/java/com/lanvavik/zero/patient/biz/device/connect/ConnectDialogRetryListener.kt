/*
 * On permission acceptance, retries the connection with the activity's SSID, password and source
 * SSID as they stand at that moment.
 */
package com.lanvavik.zero.patient.biz.device.connect

import com.lanvavik.zero.common.base.PermissionProcessor

class ConnectDialogRetryListener constructor(val activity: DeviceConnectV2Activity) : PermissionProcessor.PermissionCallback() {
    override fun onAccept() {
        activity.run {
            mPresenter.connectWithPassword(mSSID,password,sourceSSID)
        }
    }
}
