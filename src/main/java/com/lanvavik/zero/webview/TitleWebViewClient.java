/*
 * Shows the loaded page's title in the activity toolbar once a page finishes, while keeping the
 * bridge client's own page-finished handling.
 */
package com.lanvavik.zero.webview;

import android.webkit.WebView;

import com.lanvavik.zero.webview.bridge.BridgeWebView;
import com.lanvavik.zero.webview.bridge.BridgeWebViewClient;

class TitleWebViewClient extends BridgeWebViewClient {

  final BaseWebViewActivity activity;

  TitleWebViewClient(BaseWebViewActivity activity, BridgeWebView bridgeWebView) {
    super(bridgeWebView);
    this.activity = activity;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    // Calls super first, so the bridge handling runs before the title changes.
    super.onPageFinished(view, url);
    activity.tvTitle.setText(view.getTitle());
  }
}
