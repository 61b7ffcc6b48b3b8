/*
 * Shows the spoon help page in a WebView, with a loading dialog that shows the load progress.
 * setup turns on JavaScript, attaches two clients, loads the help URL and shows the dialog; the
 * dialog is dismissed either when progress reaches 100 or when the page finishes, whichever comes
 * first. The back arrow just calls onBackPressed.
 */
package com.lanvavik.zero.patient.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.patient.util.AppConstants;
import com.netease.nim.uikit.R;

/**
 * 汤匙使用说明
 */
public class SpoonHelperActivity extends BaseToolbarActivity {
    @BindView(R.id.wv_help)
    WebView wvHelp;
    Loading loading;
    /**
     * Dismisses the dialog when the page finishes, in addition to the progress check below.
     */
    private class HelperWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            loading.dismiss();
        }
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_spoon_helper;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        setup();
    }

    @OnClick(R.id.toolbar_left)
    void onBack(){
        onBackPressed();
    }

    @Override
    protected void setToolbar() {
        // Only shows the back arrow and sets its icon; no title is set and setSupportActionBar is
        // not called.
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarLeft.setImageResource(R.mipmap.ic_back);
    }

    /**
     * JavaScript is turned on for this view only, because the help page is loaded from
     * AppConstants.URL_SPOON_HELP.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void setup() {
        wvHelp.getSettings().setJavaScriptEnabled(true);
        wvHelp.setWebViewClient(new HelperWebViewClient());
        // The dialog must exist before loading starts, because both clients call it.
        loading = new Loading(this);
        wvHelp.loadUrl(AppConstants.URL_SPOON_HELP);
        wvHelp.setWebChromeClient(new ProgressChromeClient());
        loading.show();
    }

    /**
     * Sets the dialog text from the loading_web string and the progress percent, e.g. 40 for a
     * page that is 40% loaded.
     */
    private class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            loading.setLoadingText(getString(R.string.loading_web, newProgress));
            if (newProgress == 100) {
                loading.dismiss();
            }
        }
    }

}
