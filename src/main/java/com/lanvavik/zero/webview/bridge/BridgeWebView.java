/*
 * Keeps the app's side of a JavaScript bridge inside a WebView. An outgoing call that has a
 * callback gets an id stored in responseCallbacks. The call waits in startupMessages until
 * injectBridge runs, then reaches the page as a javascript: URL on the main thread. Incoming
 * message lists are posted to MessageDispatcher. The handler and callback maps are
 * package-visible, so other classes of the package can reach them.
 */
package com.lanvavik.zero.webview.bridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

/**
 * A WebView that talks to its page through window.WebViewJavascriptBridge (assets/
 * WebViewJavascriptBridge.js, injected when a page finishes loading). The page posts message lists
 * to the app through the BridgeNative interface; the app answers and calls the page by running
 * WebViewJavascriptBridge._handleMessageFromNative. Calls made before the page is ready wait.
 */
@SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
public class BridgeWebView extends WebView {

    final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    BridgeHandler defaultHandler;
    // Stays non-null until injectBridge first succeeds. While it is non-null, queueMessage stores
    // messages instead of sending them.
    private List<BridgeMessage> startupMessages = new ArrayList<>();
    private final MessageDispatcher dispatcher = new MessageDispatcher(this);
    private long uniqueId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    // Every constructor runs this, so each instance has JavaScript enabled, the BridgeNative
    // interface and a BridgeWebViewClient.
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeEndpoint(), "BridgeNative");
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        // A later registration under the same name replaces the earlier handler.
        messageHandlers.put(handlerName, handler);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        BridgeMessage m = new BridgeMessage();
        m.setHandlerName(handlerName);
        m.setData(data);
        if (callBack != null) {
            // ++uniqueId keeps ids made in the same millisecond apart: the first two calls give
            // JAVA_CB_1_t and JAVA_CB_2_t.
            String callbackId = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
            responseCallbacks.put(callbackId, callBack);
            m.setCallbackId(callbackId);
        }
        queueMessage(m);
    }

    public void send(String data, CallBackFunction callBack) {
        // toJson leaves the null handlerName out of the message.
        callHandler(null, data, callBack);
    }

    void queueMessage(BridgeMessage m) {
        if (startupMessages != null) {
            startupMessages.add(m);
        } else {
            dispatchMessage(m);
        }
    }

    private void dispatchMessage(BridgeMessage m) {
        String js = "javascript:WebViewJavascriptBridge._handleMessageFromNative(" + m.toJson() + ");";
        // A WebView must be driven from the main thread, so calls from other threads are posted to
        // it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadUrl(js);
        } else {
            post(() -> loadUrl(js));
        }
    }

    /** Runs the bridge script in the loaded page, then sends the calls that waited for it. */
    void injectBridge() {
        try (InputStream in = getContext().getAssets().open("WebViewJavascriptBridge.js")) {
            // The \\A delimiter matches only at the start of the input, so next() returns the
            // whole script.
            loadUrl("javascript:" + new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (Exception e) {
            // When the read fails, the queue is kept and nothing is sent until a later page load
            // injects successfully.
            return;
        }
        List<BridgeMessage> waiting = startupMessages;
        // Setting the queue to null before sending makes later queueMessage calls dispatch at
        // once. A second page load then finds null and resends nothing.
        startupMessages = null;
        if (waiting != null) {
            for (BridgeMessage m : waiting) {
                dispatchMessage(m);
            }
        }
    }

    private class NativeEndpoint {
        @JavascriptInterface
        public void send(String messages) {
            // JavascriptInterface methods run on a background thread. post moves MessageDispatcher
            // onto the main thread, where the rest of this class runs.
            post(() -> dispatcher.onCallBack(messages));
        }
    }
}
