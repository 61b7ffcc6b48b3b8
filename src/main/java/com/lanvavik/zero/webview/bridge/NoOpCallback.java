/*
 * Reply callback for page messages without a callbackId; it ignores any data the handler reports.
 */
package com.lanvavik.zero.webview.bridge;

class NoOpCallback implements CallBackFunction {

    final MessageDispatcher dispatcher;

    NoOpCallback(MessageDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void onCallBack(String data) {

    }
}
