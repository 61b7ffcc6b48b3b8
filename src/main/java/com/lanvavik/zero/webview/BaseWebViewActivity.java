/*
 * Gives web activities a shared screen. init finds the web view, back icon, title and progress
 * bar, turns off zoom and load caching, and enables DOM and database storage. It then attaches a
 * chrome client that drives the progress bar and a view client that sets the title. Back presses
 * step through web history before leaving, and the web view is destroyed along with the activity.
 */
package com.lanvavik.zero.webview;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanvavik.zero.common.base.BaseActivity;
import com.lanvavik.zero.webview.bridge.BridgeWebView;

public abstract class BaseWebViewActivity extends BaseActivity implements View.OnClickListener {

  protected BridgeWebView mWebView;
  /**
   * tvTitle and mProgressBar are read directly by the title and progress clients, so init must set
   * them before any page loads.
   */
  protected TextView tvTitle;
  protected ProgressBar mProgressBar;

  @Override
  protected void init(Bundle savedInstanceState) {
    mWebView = (BridgeWebView) findViewById(ViewIds.webview);
    ImageView ivBack = (ImageView) findViewById(ViewIds.toolbar_left);
    ivBack.setVisibility(View.VISIBLE);
    ivBack.setOnClickListener(this);
    tvTitle = (TextView) findViewById(ViewIds.toolbar_title);
    mProgressBar = (ProgressBar) findViewById(ViewIds.progress);
    WebSettings settings = mWebView.getSettings();
    settings.setBuiltInZoomControls(false);
    settings.setSupportZoom(false);
    settings.setDisplayZoomControls(false);
    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    settings.setDomStorageEnabled(true);
    settings.setDatabaseEnabled(true);
    settings.setAppCacheEnabled(true);
    settings.setAppCachePath(mContext.getCacheDir().getPath());
    mWebView.setWebChromeClient(new ProgressWebChromeClient(this));
    mWebView.setWebViewClient(new TitleWebViewClient(this, mWebView));
  }

  @Override
  public void onBackPressed() {
    if (mWebView.canGoBack()) {
      mWebView.goBack();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onClick(View v) {
    // The toolbar back icon behaves like the system back key, including stepping through web
    // history.
    if (v.getId() == ViewIds.toolbar_left) {
      onBackPressed();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mWebView.destroy();
  }

  @Override
  protected int setContentResId() {
    return LayoutIds.activity_base_webview;
  }
}
