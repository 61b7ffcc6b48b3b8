/*
 * Screen operations the setup activity provides: Wi-Fi state, the three result kinds and the
 * current step.
 */
package com.lanvavik.zero.patient.biz.device.connect

interface DeviceConnectView {
    fun checkWifiState()
    //连接失败，账号密码错误
    fun connectFail()
    //连接失败
    fun connectError()
    //连接成功
    fun connectSuccess()
    fun setView(step: Int)
}
