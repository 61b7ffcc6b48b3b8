/*
 * Shows either the privacy page or the agreement page in a WebView, chosen by the intent's type
 * extra, where 1 is the default and means privacy. init calls setToolbar before initView because
 * setToolbar reads the type that initView uses to pick the URL. The WebView is created in code and
 * added to a bound FrameLayout, and it is destroyed on back. A Loading widget's text follows the
 * load progress, and the widget is dismissed when the page finishes or progress reaches 100.
 */
package com.lanvavik.zero.patient.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.widget.Loading;
import com.netease.nim.uikit.R;

public class PrivacyActivity extends BaseToolbarActivity {

    @BindView(R.id.wv_container)
    FrameLayout wvContainer;
    WebView wvPrivacy;
    private Loading loading;
    /**
     * Stays 1 until setToolbar reads the intent; any other value selects the agreement page.
     */
    private int type = 1;

    private void initView() {
        loading = new Loading(this);
        // Created in code with the application context rather than inflated, so onBackPressed must
        // destroy it explicitly.
        wvPrivacy = new WebView(getApplicationContext());
        wvContainer.addView(wvPrivacy);
        WebSettings webSettings = wvPrivacy.getSettings();
        webSettings.setJavaScriptEnabled(true);

        wvPrivacy.setWebViewClient(new PrivacyWebViewClient());
        wvPrivacy.setWebChromeClient(new PrivacyChromeClient());

        if (type == 1) {
            wvPrivacy.loadUrl("http://agreement.example/agreement-privacy.html");
        } else {
            wvPrivacy.loadUrl("http://agreement.example/agreement.html");
        }

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        initView();
    }

    @OnClick(R.id.toolbar_left)
    void onBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The null check lets repeated back presses skip the already destroyed WebView.
        if (wvPrivacy != null) {
            wvPrivacy.destroy();
            wvPrivacy = null;
        }
    }

    @Override
    protected void setToolbar() {
        type = getIntent().getIntExtra("type", 1);
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarLeft.setImageResource(R.mipmap.ic_back);
        toolbarTitle.setText(type == 1 ? R.string.user_privacy : R.string.user_agreement);
    }


    @Override
    protected int setContentResId() {
        return R.layout.activity_privacy;
    }

    /**
     * Keeps every link inside this WebView by loading it here and returning true.
     */
    private class PrivacyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d("PrivacyActivity", " url:" + url);
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            loading.dismiss();
        }
    }

    private class PrivacyChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            loading.setLoadingText(getString(R.string.loading_web, newProgress));
            if (newProgress == 100) {
                loading.dismiss();
            }
        }
    }
}
