/*
 * Parses a batch of bridge messages and routes each one. A message with a responseId completes a
 * pending call by looking up and removing its callback in the view's responseCallbacks. Any other
 * message goes to the handler registered under its name, or to defaultHandler, along with a
 * callback that either queues a reply or does nothing.
 */
package com.lanvavik.zero.webview.bridge;

import android.text.TextUtils;

import java.util.List;

class MessageDispatcher implements CallBackFunction {

    final BridgeWebView webView;

    MessageDispatcher(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onCallBack(String data) {
        // deserializeMessage
        List<BridgeMessage> list = null;
        try {
            // A parse failure prints the stack trace and drops the whole batch, so no message in
            // it is handled.
            list = BridgeMessage.parseList(data);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (list == null || list.size() == 0) {
            return;
        }

        for (int i = 0; i < list.size(); i++) {
            BridgeMessage m = list.get(i);
            String responseId = m.getResponseId();
            // 是否是response
            if (!TextUtils.isEmpty(responseId)) {
                CallBackFunction function = webView.responseCallbacks.get(responseId);
                String responseData = m.getResponseData();
                if (function != null) {
                    function.onCallBack(responseData);
                }
                // Removed whether or not a callback was found, so the entry never stays registered
                // after its response arrives.
                webView.responseCallbacks.remove(responseId);
            } else {
                CallBackFunction responseFunction;
                // if had callbackId
                final String callbackId = m.getCallbackId();
                if (!TextUtils.isEmpty(callbackId)) {
                    // Only a message that carries a callbackId gets a reply path; otherwise
                    // anything the handler reports is discarded.
                    responseFunction = new ResponseCallback(this, callbackId);
                } else {
                    responseFunction = new NoOpCallback(this);
                }

                BridgeHandler handler;
                // BridgeHandler execute(Web call Native)
                if (!TextUtils.isEmpty(m.getHandlerName())) {
                    handler = webView.messageHandlers.get(m.getHandlerName());
                } else {
                    // With no handler name this falls back to defaultHandler; an unregistered name
                    // or a null default leaves handler null, and the message is dropped without
                    // reply.
                    handler = webView.defaultHandler;
                }
                if (handler != null) {
                    handler.handle(m.getData(), responseFunction);
                }
            }
        }
    }
}
