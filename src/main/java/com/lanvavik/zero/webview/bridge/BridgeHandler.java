/*
 * Receives one page message's data plus a callback for sending a reply.
 */
package com.lanvavik.zero.webview.bridge;

public interface BridgeHandler {

    void handle(String data, CallBackFunction function);
}
