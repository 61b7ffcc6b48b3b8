/*
 * Holds one bridge message as five optional strings and converts it to and from JSON. toJson
 * writes a single object and leaves out null fields, because putOpt skips null values. parseList
 * reads an array of such objects. Absent or JSON-null fields come back as null, and any other
 * value comes back as its string form.
 */
package com.lanvavik.zero.webview.bridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One message between the page and the app: a call (handlerName, data, callbackId for the
 * answer) or an answer (responseId, responseData). Travels as JSON.
 */
public class BridgeMessage {
    private String callbackId;
    private String responseId;
    private String responseData;
    private String data;
    private String handlerName;

    public String getCallbackId() { return callbackId; }
    public void setCallbackId(String callbackId) { this.callbackId = callbackId; }
    public String getResponseId() { return responseId; }
    public void setResponseId(String responseId) { this.responseId = responseId; }
    public String getResponseData() { return responseData; }
    public void setResponseData(String responseData) { this.responseData = responseData; }
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
    public String getHandlerName() { return handlerName; }
    public void setHandlerName(String handlerName) { this.handlerName = handlerName; }

    public String toJson() {
        JSONObject o = new JSONObject();
        try {
            o.putOpt("callbackId", callbackId);
            o.putOpt("responseId", responseId);
            o.putOpt("responseData", responseData);
            o.putOpt("data", data);
            o.putOpt("handlerName", handlerName);
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked, so callers of toJson handle no checked
            // exception.
            throw new IllegalStateException(e);
        }
        // The compact text goes straight into the javascript: call built by
        // BridgeWebView.dispatchMessage.
        return o.toString();
    }

    /**
     * An empty array gives an empty list. Input that is not an array of objects throws
     * JSONException.
     */
    public static List<BridgeMessage> parseList(String json) throws JSONException {
        JSONArray array = new JSONArray(json);
        List<BridgeMessage> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            BridgeMessage m = new BridgeMessage();
            m.callbackId = text(o, "callbackId");
            m.responseId = text(o, "responseId");
            m.responseData = text(o, "responseData");
            m.data = text(o, "data");
            m.handlerName = text(o, "handlerName");
            list.add(m);
        }
        return list;
    }

    private static String text(JSONObject o, String key) {
        // isNull is true both for a missing key and for JSON null, so both become null. A number 5
        // becomes "5", and a nested object becomes its JSON text.
        return o.isNull(key) ? null : o.opt(key).toString();
    }
}
