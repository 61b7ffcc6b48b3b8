/*
 * Forwards each string the web bridge hands back to the debug log.
 */
package com.lanvavik.zero.spoon2.biz.receive

import com.lanvavik.zero.webview.bridge.CallBackFunction
import com.orhanobut.logger.Logger

internal object JsLogListener : CallBackFunction {

    override fun onCallBack(data: String) {
        Logger.d(data, *arrayOf<Any>())
    }
}
