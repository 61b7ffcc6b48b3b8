/*
 * Turns a handler's reply into a new message whose responseId is the page's callbackId, carries
 * the data as responseData, and hands it to the view through queueMessage.
 */
package com.lanvavik.zero.webview.bridge;

class ResponseCallback implements CallBackFunction {

    final MessageDispatcher dispatcher;
    final String callbackId;

    ResponseCallback(MessageDispatcher dispatcher, String callbackId) {
        this.dispatcher = dispatcher;
        this.callbackId = callbackId;
    }

    @Override
    public void onCallBack(String data) {
        BridgeMessage responseMsg = new BridgeMessage();
        responseMsg.setResponseId(callbackId);
        responseMsg.setResponseData(data);
        dispatcher.webView.queueMessage(responseMsg);
    }
}
