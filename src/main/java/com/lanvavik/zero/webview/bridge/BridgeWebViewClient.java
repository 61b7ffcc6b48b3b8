/*
 * Hooks page loading so that each finished page gets the bridge script and the startup messages
 * its BridgeWebView has been holding.
 */
package com.lanvavik.zero.webview.bridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The WebViewClient of a BridgeWebView: when a page has loaded it injects the bridge script.
 * Subclasses that override onPageFinished call super first.
 */
public class BridgeWebViewClient extends WebViewClient {
    protected final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // With a null webView, pages still load but receive no bridge.
        if (webView != null) {
            webView.injectBridge();
        }
    }
}
