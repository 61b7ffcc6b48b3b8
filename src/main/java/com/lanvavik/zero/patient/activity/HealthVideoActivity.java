/*
 * Plays a video web page inside a WebView created at runtime, with WeChat sharing and
 * network-state toasts. init reads the Video extra and sets the toolbar from it. It then calls
 * initData, which builds the WebView inside wvContainer, installs the page, chrome and
 * script-bridge clients, and loads the video's URL. The chrome client moves the page's fullscreen
 * view into videoFull and flips orientation. The page client starts a five-second timer when a
 * page starts and cancels it when the page finishes. onResume registers the connectivity receiver
 * and resumes the WebView, onPause undoes both, and onDestroy blanks and destroys the WebView.
 */
package com.lanvavik.zero.patient.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.NetworkUtils;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.common.widget.WXShareDialog;
import com.lanvavik.zero.patient.api.entity.Video;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class HealthVideoActivity extends BaseToolbarActivity {
    /**
     * Parses the JSON that page script passes to onClickAnotherVideo into a Video.
     */
    Gson gson;
    IWXAPI api;

    /**
     * Set by onShowCustomView and called in onHideCustomView to tell the WebView its fullscreen
     * view is gone. It stays null until the page first enters fullscreen.
     */
    WebChromeClient.CustomViewCallback mCallBack;
    WebView wvVideo;

    Loading loading;

    IntentFilter filter;
    ConnectivityReceiver connectChangedReceiver;

    /**
     * Holds the timer from the latest onPageStarted. onPageFinished reads it without a null check,
     * so it relies on onPageStarted having set it first.
     */
    private Subscription subscription;


    /**
     * Starts as the "video" extra and is replaced when the page reports another video. Its title,
     * url and id feed the toolbar, the WebView and share records.
     */
    Video video;

    @BindView(R.id.wv_container)
    FrameLayout wvContainer;
    @BindView(R.id.videoFull)
    FrameLayout videoFull;


    @Override
    protected int setContentResId() {
        return R.layout.activity_health_video;
    }

    @Override
    protected void init(Bundle bundle) {
        // The extra must be present, because setToolbar reads video.title and initData reads
        // video.url.
        video = getIntent().getParcelableExtra("video");
        setToolbar();
        filter = new IntentFilter();
        // The filter is only built here. The receiver is registered in onResume and unregistered
        // in onPause, so it listens only while the screen is in the foreground.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        initData();
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(video.title);
        // setEms(10) fixes the title width at 10 ems, with the text centered inside it.
        toolbarTitle.setEms(10);
        toolbarTitle.setGravity(Gravity.CENTER);
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarRight.setVisibility(View.VISIBLE);
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_share_article);
        toolbarRight.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    @OnClick({R.id.toolbar_left, R.id.toolbar_right})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                onBackPressed();
                break;
            case R.id.toolbar_right:
                WXShareDialog dialog = new WXShareDialog(this);
                dialog.setShareListener(new VideoShareListener(this));
                dialog.show();
                break;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initData() {
        gson = new Gson();
        connectChangedReceiver = new ConnectivityReceiver();

        loading = new Loading(this);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // Built with the application context rather than the activity and added to wvContainer in
        // code, not inflated from the layout. onDestroy therefore removes it from the container
        // and destroys it itself.
        wvVideo = new WebView(getApplicationContext());
        wvContainer.addView(wvVideo);
        wvVideo.getSettings().setJavaScriptEnabled(true);
        wvVideo.loadUrl(video.url);

        // Loading is shown here and dismissed either when progress reaches 100 or when the page
        // finishes.
        loading.show();
        // LOAD_NO_CACHE makes every load come from the network, ignoring cached copies.
        wvVideo.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvVideo.setWebViewClient(new VideoWebViewClient());
        wvVideo.setWebChromeClient(new VideoChromeClient());
        // Exposed to page scripts as the object "lanvavik". From API 17, only @JavascriptInterface
        // methods are reachable.
        wvVideo.addJavascriptInterface(new VideoJsInterface(new LectureOpenListener(this)), "lanvavik");
        if (Build.VERSION.SDK_INT >= 21) {
            // From API 21 the default mixed-content mode blocks http content inside an https page.
            // Compatibility mode lets some of it, such as media, load.
            wvVideo.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        judgeNetWork();
    }

    /**
     * Maps NetworkUtils' type code to a toast: 1 shows the Wi-Fi message and 0 the mobile message.
     * Any other value shows nothing.
     */
    private void judgeNetWork() {
        int networkState = NetworkUtils.getNetworkType(this);
        if (networkState == 1) {
            Toast.makeText(this, R.string.video_wifi_network, Toast.LENGTH_SHORT).show();
        } else if (networkState == 0) {
            Toast.makeText(this, R.string.video_mobile_network, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a timestamp-based ID, prefixed with channel when that is non-null. For example,
     * channel "session" at 1000 ms gives "session1000", and null gives "1000".
     */
    final String buildTransaction(String channel) {
        return (channel == null) ?
                String.valueOf(System.currentTimeMillis()) : channel + System.currentTimeMillis();
    }

    /**
     * Reports a share of the current video to the patient service. serviceId is always 1, itemId
     * is the video's id and channel is the caller's value. VideoObserver receives the response.
     */
    final void shareRecord(int channel) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("serviceId", 1);
        params.put("itemId", video.id);
        params.put("channel", channel);
        ApiServices
                .getPatientService()
                .shareRecord(params)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new VideoObserver(this));
    }

    /**
     * A disconnected state shows network_error, and a mobile network type shows a separate tip, so
     * one broadcast can show both toasts or neither. Broadcasts without a NetworkInfo extra are
     * ignored.
     */
    class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Parcelable parcelableExtra = intent
                    .getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (null != parcelableExtra) {
                NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
                NetworkInfo.State state = networkInfo.getState();
                boolean isConnected = state == NetworkInfo.State.CONNECTED;
                Log.e("TAG", "isConnected:" + isConnected);
                if (!isConnected) {
                    Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show();
                }
                if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    Toast.makeText(context, R.string.video_mobile_network_tip, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Toggles rather than sets: from portrait it hides the toolbar and requests landscape, and
     * otherwise shows it and requests portrait. It is called both when the page enters and when it
     * leaves fullscreen, so each call flips the state the previous one set.
     */
    private void fullScreen() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            toolbar.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            toolbar.setVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private class VideoChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The loading text shows the current percentage. At 100 the dialog is dismissed, and
            // onPageFinished dismisses it as well.
            loading.setLoadingText(getString(R.string.loading_web, newProgress));
            if (newProgress == 100) {
                loading.dismiss();
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Hides the inline container, shows videoFull holding the page's fullscreen view, and
            // keeps the callback for onHideCustomView.
            fullScreen();
            wvContainer.setVisibility(View.GONE);
            videoFull.setVisibility(View.VISIBLE);
            videoFull.addView(view);
            mCallBack = callback;
            super.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            // The stored callback is called before the containers are restored, telling the
            // WebView its fullscreen view is dismissed. videoFull is then emptied so the next
            // fullscreen view starts from a clean container.
            fullScreen();
            if (mCallBack != null) {
                mCallBack.onCustomViewHidden();
            }
            wvContainer.setVisibility(View.VISIBLE);
            videoFull.removeAllViews();
            videoFull.setVisibility(View.GONE);
            super.onHideCustomView();
        }
    }

    class VideoWebViewClient extends WebViewClient {
        final HealthVideoActivity activity = HealthVideoActivity.this;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Starts a five-second timer as a page begins loading. HealthVideoTimeoutAction, given
            // this client, runs when it fires unless onPageFinished has unsubscribed it first.
            subscription = Observable
                    .timer(5, TimeUnit.SECONDS)
                    .compose(RxTransformers.<Long>getIoTransformer())
                    .subscribe(new HealthVideoTimeoutAction(this));
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            loading.dismiss();
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }

    /**
     * Lets the script bridge report a request for more videos. Here it is a LectureOpenListener
     * built with this activity.
     */
    public interface OnMoreVideoListener {
        void onMoreVideo();
    }

    /**
     * Exposed to page script. WebView calls these methods on a background bridge thread, not the
     * UI thread, which is why onClickAnotherVideo moves to the main thread before its follow-up
     * work.
     */
    class VideoJsInterface {
        final HealthVideoActivity activity = HealthVideoActivity.this;
        OnMoreVideoListener mOnCallback;

        public VideoJsInterface(OnMoreVideoListener listener) {
            this.mOnCallback = listener;
        }

        @JavascriptInterface
        public void onClickMoreVideo() {
            mOnCallback.onMoreVideo();
        }

        @JavascriptInterface
        public void onClickAnotherVideo(String json) {
            Logger.d(json);
            // The parsed video replaces the current one on the bridge thread.
            // HealthVideoLoadAction is then scheduled on the main thread.
            Video video = gson.fromJson(json, Video.class);
            HealthVideoActivity.this.video = video;
            Observable.just(null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HealthVideoLoadAction(this));

        }
    }

    @Override
    public void onPause() {
        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered, so
        // this relies on onResume having registered it.
        unregisterReceiver(connectChangedReceiver);
        if (wvVideo != null) {
            wvVideo.onPause();
            // pauseTimers pauses JavaScript timers for every WebView in the process, so onResume
            // must call resumeTimers to balance it.
            wvVideo.pauseTimers();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver(connectChangedReceiver, this.filter);
        // Uses wvVideo without a null check, relying on initData having created it.
        wvVideo.resumeTimers();
        wvVideo.onResume();
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent before being destroyed. Loading about:blank first
        // stops the page's media and scripts, and the field is then cleared.
        wvContainer.removeAllViews();
        if (wvVideo != null) {
            wvVideo.loadUrl("about:blank");
            wvVideo.destroy();
            wvVideo.freeMemory();
            wvVideo = null;
        }
        super.onDestroy();
    }
}
