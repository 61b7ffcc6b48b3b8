/*
 * Bridge callback that drops the H5 reply to the weekly parameter send.
 */
package com.lanvavik.zero.spoon2.biz.data

import com.lanvavik.zero.webview.bridge.CallBackFunction

internal object WeeklyNoOpCallback : CallBackFunction {
    override fun onCallBack(data: String) {}
}
