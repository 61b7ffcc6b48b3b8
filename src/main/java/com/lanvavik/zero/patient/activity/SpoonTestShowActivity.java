/*
 * Shows a remote page in a WebView that is built in code and added to a bound container, with a
 * loading overlay that tracks progress. initView creates the WebView from the application context,
 * starts the load, shows the overlay, then sets JavaScript, no-cache mode and the two clients. The
 * overlay closes when the page finishes or progress reaches 100. Leaving by back press or the
 * toolbar removes the WebView from its container, blanks and destroys it, and nulls the field.
 */
package com.lanvavik.zero.patient.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.patient.util.AppConstants;
import com.netease.nim.uikit.R;

public class SpoonTestShowActivity extends BaseToolbarActivity {

    @BindView(R.id.wv_container)
    FrameLayout wvContainer;

    Loading loading;
    WebView wvSpoonTest;

    /**
     * Launches this screen from any context; no extras are passed.
     */
    public static void startMe(Context context){
        Intent intent = new Intent(context, SpoonTestShowActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_spoon_test_show;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        initView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        loading = new Loading(this);

        // The WebView is not in the layout: it lives only inside wvContainer, and this activity
        // owns it until onBackPressed destroys it.
        wvSpoonTest = new WebView(getApplicationContext());
        wvContainer.addView(wvSpoonTest);
        wvSpoonTest.loadUrl(AppConstants.URL_SPOON_TEST_SHOW);
        loading.show();
        wvSpoonTest.getSettings().setJavaScriptEnabled(true);
        wvSpoonTest.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvSpoonTest.setWebViewClient(new PageStateClient());
        wvSpoonTest.setWebChromeClient(new LoadingChromeClient());
    }

    @OnClick(R.id.toolbar_left)
    void onBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After cleanup the field is null, so a repeated back press returns here instead of
        // touching a destroyed WebView.
        if (wvSpoonTest == null) {
            return;
        }
        wvContainer.removeAllViews();
        wvSpoonTest.loadUrl("about:blank");
        wvSpoonTest.destroy();
        wvSpoonTest.freeMemory();
        wvSpoonTest = null;
    }

    @Override
    protected void setToolbar() {
        toolbarTitle.setText(R.string.title_spoon_test_show);
        toolbarLeft.setImageResource(R.mipmap.ic_back);
        toolbarLeft.setVisibility(View.VISIBLE);
    }

    private class PageStateClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            loading.dismiss();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

    }

    private class LoadingChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The text is refreshed on every progress step; for example, at 40 the loading_web
            // string is formatted with 40.
            loading.setLoadingText(getString(R.string.loading_web, newProgress));
            if (newProgress == 100) loading.dismiss();
        }

    }

}
