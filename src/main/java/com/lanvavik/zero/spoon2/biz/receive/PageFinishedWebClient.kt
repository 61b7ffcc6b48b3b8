/*
 * Web view client that hides the activity's loading indicator once a page finishes, after the
 * bridge client's own page-finished handling runs.
 */
package com.lanvavik.zero.spoon2.biz.receive

import android.webkit.WebView
import com.lanvavik.zero.webview.bridge.BridgeWebView
import com.lanvavik.zero.webview.bridge.BridgeWebViewClient

class PageFinishedWebClient(private val activity: ReceiveServiceActivity, view: BridgeWebView) : BridgeWebViewClient(view) {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        activity.loading.dismiss()
    }
}
