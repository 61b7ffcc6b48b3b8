/*
 * Mirrors the page's load progress in the activity's loading indicator text and dismisses the
 * indicator at 100. ReportWebViewClient also dismisses it when the page finishes.
 */
package com.lanvavik.zero.smes.biz.activity.daily

import android.webkit.WebChromeClient
import android.webkit.WebView
import app.resource2.StringResources

class ProgressWebChromeClient(private val activity: DailyReportActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        activity.loading.setLoadingText(activity.getString(StringResources.loading_web, newProgress))
        if (newProgress == 100) {
            activity.loading.dismiss()
        }
    }
}
