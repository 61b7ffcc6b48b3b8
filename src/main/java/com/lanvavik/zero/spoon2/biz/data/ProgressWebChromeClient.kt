/*
 * Mirrors the WebView's load progress on the fragment's progressbar view.
 */
package com.lanvavik.zero.spoon2.biz.data

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.lanvavik.zero.spoon2.R
import com.lanvavik.zero.webview.HorizontalProgressBar

class ProgressWebChromeClient(
        val fragment: SpoonV2DataFragment): WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // Below 100 the bar is shown and set to the progress, and at 100 it is hidden, so every
        // new load shows it again. Both branches assert that the fragment's view exists and throw
        // once it is destroyed.
        if (newProgress < 100) {
            fragment.view!!.findViewById<HorizontalProgressBar>(R.id.progressbar).let {
                it.visibility = View.VISIBLE
                it.progress = newProgress
            }
        } else {
            fragment.view!!.findViewById<HorizontalProgressBar>(R.id.progressbar).visibility = View.GONE
        }
    }

}
