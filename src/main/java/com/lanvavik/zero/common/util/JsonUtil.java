/*
 * Converts between JSON and objects with Gson: it parses a stream into a given type, and turns a
 * list into an org.json JSONArray.
 */
package com.lanvavik.zero.common.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonUtil {

    public static <T> T fromJsonStream(InputStream inputStream, Type type) {
        if (inputStream == null) return null;

        // Decodes with the platform default charset; neither the reader nor the stream is closed
        // here, so the caller owns the stream.
        InputStreamReader reader = new InputStreamReader(inputStream);
        Gson gson = new GsonBuilder().create();
        try {
            return gson.fromJson(reader, type);
        } catch (Exception e) {
            // unreadable or malformed JSON yields null
            return null;
        }
    }

    /**
     * 将对象转成JSONArray对象
     * @param lstReported
     * @return
     */
    public static JSONArray toJsonArray(List<?> lstReported) {
        Gson gson = new GsonBuilder().create();
        JsonElement element = gson.toJsonTree(lstReported);
        JsonArray jsonArray = element.getAsJsonArray();
        // Goes through the JSON text because Gson's JsonArray and org.json's JSONArray are
        // unrelated types; a parse failure yields an empty array.
        try {
            return new JSONArray(jsonArray.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONArray();
        }
    }
}
