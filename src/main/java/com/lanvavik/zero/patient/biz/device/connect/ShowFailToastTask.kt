/*
 * Closes the presenter's loading dialog, then shows a long toast with text formatted from the
 * presenter's spoonApName. As a Runnable it must run where UI calls are allowed.
 */
package com.lanvavik.zero.patient.biz.device.connect

import android.widget.Toast
import com.lanvavik.zero.patient.R

internal class ShowFailToastTask(private val listener: SocketConnectListener) : Runnable {
    override fun run() {
        listener.presenter.loading.dismiss()
        Toast.makeText(listener.presenter.hostContext,
                listener.presenter.hostContext.getString(R.string.oxygen_connection_failure_tip, listener.presenter.spoonApName),
                Toast.LENGTH_LONG).show()
    }
}
