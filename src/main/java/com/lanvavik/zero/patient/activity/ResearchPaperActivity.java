/*
 * Loads a research page into a WebView with JavaScript on and a bridge object named "lanvavik"
 * that the page can call. When the page calls onClickBtn, the activity opens
 * ResearchSpoonBindActivity and closes itself, so pressing back there does not return here. The
 * toolbar's left button goes back, and both client classes only pass their callbacks on to the
 * default behaviour.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.util.AppConstants;

/**
 * Shows the research page in a WebView. The page's button leads on to ResearchSpoonBindActivity
 * through the "lanvavik" JavaScript bridge.
 */
public class ResearchPaperActivity extends BaseActivity {

    @Bind(R.id.wv_research_details)
    WebView wvResearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_research_paper);
        // ButterKnife.bind must run before setToolbar and setup, since both read bound fields such
        // as wvResearch and the toolbar views.
        ButterKnife.bind(this);
        setToolbar();
        setup();
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.research_paper);
        toolbarLeft.setVisibility(View.VISIBLE);
    }

    private void setup() {
        WebSettings webSettings = wvResearch.getSettings();
        // JavaScript must stay on because the page moves the flow forward by calling
        // lanvavik.onClickBtn().
        webSettings.setJavaScriptEnabled(true);
        wvResearch.setWebViewClient(new ResearchWebViewClient());
        wvResearch.setWebChromeClient(new ResearchWebChromeClient());
        String url = AppConstants.URL_RESEARCH_INFO + "patient";
        wvResearch.loadUrl(url);
        wvResearch.addJavascriptInterface(new JsBridge(), "lanvavik");
    }

    /** Exposed to the page's JavaScript as "lanvavik". */
    public class JsBridge {

        @JavascriptInterface
        public void onClickBtn() {
            Intent intent = new Intent(getActivity(), ResearchSpoonBindActivity.class);
            startActivity(intent);
            finish();
        }

    }

    @OnClick({R.id.toolbar_left})
    void onViewClickListener(View view) {
        // The switch lets more ids share this handler; only toolbar_left is handled, and any other
        // id does nothing.
        switch (view.getId()) {
            case R.id.toolbar_left:
                onBackPressed();
                break;
        }
    }

    private class ResearchWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    private class ResearchWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

    }
}
