/*
 * A single shared bridge callback that ignores whatever data comes back.
 */
package com.lanvavik.zero.spoon2.biz.reportV2

import com.lanvavik.zero.webview.bridge.CallBackFunction

private object EmptyBridgeCallback : CallBackFunction {
    override fun onCallBack(data: String?) {
    }
}
