/*
 * Builds Oxygen.wifiConfig from the listener's ssId and pwd, which are read each time parse is
 * called rather than when the object is constructed.
 */
package com.lanvavik.zero.patient.biz.device.connect

import b.p.a.a.b.a.d_2
import com.lanvavik.zero.common.util.wifi.Oxygen

internal class WifiConfigRequest(private val listener: SocketConnectListener) : d_2 {
    override fun parse() = Oxygen.wifiConfig(listener.ssId, listener.pwd)
}
