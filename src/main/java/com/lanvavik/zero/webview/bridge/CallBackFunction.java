/*
 * Takes one string; used for handler replies and incoming message batches.
 */
package com.lanvavik.zero.webview.bridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
