/*
 * Opens the article passed as the "article" parcelable extra and loads its page, with the
 * signed-in account number from preferences appended to the URL. init calls setToolbar and then
 * initData, and initData must run after view binding because it adds the WebView to the bound
 * wvContainer. During a load, the chrome client writes the progress percentage into the Loading
 * dialog. The WebView client starts a five-second timer when a page starts and cancels it when the
 * page finishes. The toolbar's right button opens a share dialog, and the script bridge starts
 * DoctorProfileActivity with the id the page passes.
 */
package com.lanvavik.zero.patient.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.common.widget.WXShareDialog;
import com.lanvavik.zero.patient.api.entity.Article;
import com.lanvavik.zero.patient.util.AppConstants;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

/**
 * Shows one article in a WebView created in code. A Loading dialog tracks load progress, and the
 * page gets a JavaScript bridge named "lanvavik" for opening doctor profiles.
 */
public class ArticleInfoActivity extends BaseToolbarActivity {

    @BindView(R.id.wv_container)
    FrameLayout wvContainer;

    /**
     * Created in initData instead of being bound from the layout, and destroyed in onBackPressed.
     */
    WebView wvArticle;

    Article article;

    Loading loading;

    String url;

    /**
     * Account number read from preferences and sent as the accountNumber query parameter.
     */
    public String phone;

    /**
     * Timeout timer for the current page load; set in onPageStarted and unsubscribed in
     * onPageFinished.
     */
    private Subscription subscription;

    //微信添加
    IWXAPI api;

    @SuppressLint({"SetJavaScriptEnabled", "CheckResult"})
    public void initData() {
        //微信
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        phone = PrefsUtil.getString(this, "key_user_account");

        loading = new Loading(this);

        article = getIntent().getParcelableExtra("article");

        // The WebView gets the application context, so it does not use the activity as its
        // context.
        wvArticle = new WebView(getApplicationContext());
        wvContainer.addView(wvArticle);
        WebSettings settings = wvArticle.getSettings();
        settings.setJavaScriptEnabled(true);
        wvArticle.setWebViewClient(new ArticleWebViewClient());
        // Shown before the load starts; it is dismissed either when progress reaches 100 or in
        // onPageFinished.
        loading.show();

        // The article id goes straight after the base constant and the account is then added with
        // "&", so the constant must end in a query string ready to take the id.
        url = AppConstants.URL_ARTICLE_INFO + article.articleId;
        wvArticle.loadUrl(url + "&accountNumber=" + phone);
        wvArticle.setWebChromeClient(new ArticleChromeClient());
        // Pages call window.lanvavik.onClickedAvatar(...). Only methods marked @JavascriptInterface
        // are reachable from the page.
        wvArticle.addJavascriptInterface(new ArticleJsBridge(), "lanvavik");

        //5.0以上允许加载http和https混合的页面中的图片等内容，不加载http脚本(5.0以下默认允许，5.0+默认禁止)
        if (Build.VERSION.SDK_INT >= 21) {
            wvArticle.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    /**
     * Returns the type followed by the current millisecond count, e.g. "img" plus the count; a
     * null type gives the count alone, so tags differ per millisecond.
     */
    final String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    protected void setToolbar() {
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarLeft.setImageResource(R.mipmap.ic_back);
        toolbarTitle.setText(R.string.article_details);
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setText(R.string.share);
        toolbarRight.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.mipmap.ic_share_article), null, null, null);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_article_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        initData();
    }

    @OnClick(R.id.toolbar_left)
    void onBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The base handling runs first; then the loading dialog is dismissed only if still
        // visible, and the WebView is destroyed before finish.
        super.onBackPressed();
        if (loading.isShowing()) {
            loading.dismiss();
        }
        wvArticle.destroy();
        finish();
    }

    //文章分享
    @OnClick(R.id.toolbar_right)
    void onShareClick() {
        WXShareDialog dialog = new WXShareDialog(ArticleInfoActivity.this);
        // The share listener is given this activity as its constructor argument.
        dialog.setShareListener(new ArticleInfoShareListener(ArticleInfoActivity.this));
        dialog.show();
    }

    private class ArticleChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress fills the R.string.loading_web format, e.g. 40 shows the format with 40;
            // only the exact value 100 dismisses the dialog here.
            loading.setLoadingText(getString(R.string.loading_web, newProgress));
            if (newProgress == 100) {
                loading.dismiss();
            }
        }
    }

    class ArticleWebViewClient extends WebViewClient {
        final ArticleInfoActivity activity = ArticleInfoActivity.this;

        @Override
        public void onPageFinished(WebView view, String url) {
            // Dismisses loading even if progress never reported 100, and cancels the pending
            // timeout so it cannot fire for a finished page.
            super.onPageFinished(view, url);
            loading.dismiss();
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each page start replaces the stored subscription with a new five-second timer on the
            // IO transformer; if it completes before onPageFinished, ArticleInfoLoadTimeoutAction
            // receives this client.
            subscription = Observable.timer(5, TimeUnit.SECONDS)
                    .compose(RxTransformers.getIoTransformer())
                    .subscribe(new ArticleInfoLoadTimeoutAction(this));
        }
    }

    /**
     * Exposed to page script; its annotated method is called on the WebView's JavaScript thread,
     * not the UI thread.
     */
    class ArticleJsBridge {
        @JavascriptInterface
        public void onClickedAvatar(String data) {
            // Null or empty payloads are ignored; otherwise the whole string becomes the doctor_id
            // extra.
            if (data == null || TextUtils.isEmpty(data)) {
                return;
            }
            Logger.d(data);
            Intent intent = new Intent(ArticleInfoActivity.this, DoctorProfileActivity.class);
            intent.putExtra("doctor_id", data);
            startActivity(intent);
        }
    }

}
