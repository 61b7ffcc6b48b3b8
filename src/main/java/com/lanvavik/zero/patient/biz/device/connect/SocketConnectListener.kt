package com.lanvavik.zero.patient.biz.device.connect

/**
 * The events of the socket to a device, with the presenter that opened it and the network name and
 * password it is to send the device.
 */
internal abstract class SocketConnectListener(
        val presenter: DeviceConnectPresenterImpl,
        val ssId: String,
        val pwd: String
) : b.p.a.b.a.b.a.a.b_2()
