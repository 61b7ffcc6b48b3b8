/*
 * Walks the "ws" array once, appending to one buffer, and returns that buffer's text; nothing but
 * the given JSON string is read.
 */
package com.lanvavik.zero.common.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Reads the text out of one iFlytek dictation (iat) result in JSON form: the words of "ws", each
 * taken from the first candidate of its "cw" list, joined in order.
 */
public class IatJsonParser {

    public static String parseResult(String json) {
        StringBuffer ret = new StringBuffer();
        try {
            JSONObject joResult = new JSONObject(new JSONTokener(json));
            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                // The first candidate is the recognizer's best guess for this word.
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                // An empty "cw" list makes getJSONObject(0) throw, which ends the loop at that
                // word.
                JSONObject obj = items.getJSONObject(0);
                ret.append(obj.getString("w"));
            }
        } catch (JSONException e) {
            // Any parse or missing-key error is printed and swallowed, and the text gathered so
            // far is still returned; that text is "" when nothing could be parsed.
            e.printStackTrace();
        }
        return ret.toString();
    }
}
