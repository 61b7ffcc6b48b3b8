/*
 * Runs the bridge client's page-finished handling, then closes the activity's loading indicator,
 * which ProgressWebChromeClient may also close at 100 percent.
 */
package com.lanvavik.zero.smes.biz.activity.daily

import android.webkit.WebView
import com.lanvavik.zero.webview.bridge.BridgeWebView
import com.lanvavik.zero.webview.bridge.BridgeWebViewClient

class ReportWebViewClient(private val activity: DailyReportActivity, webView: BridgeWebView?) : BridgeWebViewClient(webView) {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        activity.loading.dismiss()
    }
}
