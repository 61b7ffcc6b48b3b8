/*
 * Declares what the device setup activity needs from its presenter: the start, stop and destroy
 * lifecycle hooks, the current step, and connect and Wi-Fi configuration calls that take the home
 * network name and password.
 */
package com.lanvavik.zero.patient.biz.device.connect

import com.lanvavik.zero.common.base.Presenter
import com.lanvavik.zero.common.util.wifi.WifiMgr

interface DeviceConnectPresenter : Presenter {
    fun setStep(step: Int)
    fun start(wifiMgr: WifiMgr, mCategory: Int)
    fun stop()
    fun destroy()
    fun connectSpoon(sourceSSID: String, password: String)
    fun connectWithPassword(sourceSSID: String, ssid: String, password: String)

    fun sendWifiConfig(sourceSSID: String, password: String)
}
