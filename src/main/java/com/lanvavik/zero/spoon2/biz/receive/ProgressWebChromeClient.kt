/*
 * Shows page-load progress as a percentage in the activity's loading indicator and hides the
 * indicator when loading completes.
 */
package com.lanvavik.zero.spoon2.biz.receive

import android.webkit.WebChromeClient
import android.webkit.WebView
import app.res.spoon.R

class ProgressWebChromeClient(private val activity: ReceiveServiceActivity) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        activity.loading.setLoadingText(activity.getString(R.string.loading_web, newProgress))
        // Either this or the page-finished client may dismiss the indicator first.
        if (newProgress == 100) {
            activity.loading.dismiss()
        }
    }
}
