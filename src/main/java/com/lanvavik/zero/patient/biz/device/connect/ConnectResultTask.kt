/*
 * Applies one connection result to the setup screen as a Runnable, so it must run on a thread that
 * may touch the UI. Status 0 is success, 1 a network error and 2 a failure. Each of these shows a
 * toast and calls the matching view method. Any other status only closes the loading dialog, which
 * every path does last.
 */
package com.lanvavik.zero.patient.biz.device.connect

import android.widget.Toast
import com.lanvavik.zero.patient.R
import com.orhanobut.logger.Logger
import b.p.a.b.a.b.a.a_2

internal class ConnectResultTask(
        private val listener: SocketConnectListener,
        private val status: Int,
        private val info: a_2?
) : Runnable {

    override fun run() {
        when (status) {
            0 -> {
                listener.presenter.successCount += 1
                Logger.d("----success")
                Toast.makeText(listener.presenter.hostContext, R.string.text_connect_spoon_success,
                        Toast.LENGTH_SHORT).show()
                // successCount lives on the presenter and is not reset here, so only the first
                // success passes StatusQueryRequest on and moves the view forward; later successes
                // only show the toast.
                if (listener.presenter.successCount == 1) {
                    b.p.a.b.a.b.a_2.a(info).a(StatusQueryRequest)
                    listener.presenter.bindView.connectSuccess()
                }
            }
            1 -> {
                Toast.makeText(listener.presenter.hostContext, R.string.text_connect_net_error, Toast.LENGTH_SHORT).show()
                listener.presenter.bindView.connectError()
            }
            2 -> {
                Logger.d("----fail")
                Toast.makeText(listener.presenter.hostContext, R.string.text_connect_net_fail, Toast.LENGTH_SHORT).show()
                listener.presenter.bindView.connectFail()
            }
        }
        listener.presenter.loading.dismiss()
    }
}
