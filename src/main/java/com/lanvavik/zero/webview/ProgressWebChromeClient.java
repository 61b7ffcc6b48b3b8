/*
 * Mirrors page load progress on the activity's progress bar. It shows the bar with the current
 * value while progress is below 100 and hides it once loading reaches 100.
 */
package com.lanvavik.zero.webview;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressWebChromeClient extends WebChromeClient {

  final BaseWebViewActivity activity;

  ProgressWebChromeClient(BaseWebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    if (newProgress < 100) {
      activity.mProgressBar.setVisibility(View.VISIBLE);
      activity.mProgressBar.setProgress(newProgress);
    } else {
      activity.mProgressBar.setVisibility(View.GONE);
    }
    super.onProgressChanged(view, newProgress);
  }
}
