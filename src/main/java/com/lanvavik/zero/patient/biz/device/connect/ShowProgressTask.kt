/*
 * Shows the presenter's loading dialog unless it is already visible or the host is finishing;
 * hostContext must be a DeviceConnectV2Activity or the cast fails.
 */
package com.lanvavik.zero.patient.biz.device.connect

internal class ShowProgressTask(private val listener: SocketConnectListener) : Runnable {
    override fun run() {
        if (listener.presenter.loading.isShowing || (listener.presenter.hostContext as DeviceConnectV2Activity).isFinishing) {
            return
        }
        listener.presenter.loading.show()
    }
}
