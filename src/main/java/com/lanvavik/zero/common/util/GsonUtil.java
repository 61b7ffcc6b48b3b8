/*
 * Thin static wrappers around one shared Gson instance that convert objects to JSON and back,
 * either by Class or by a generic Type.
 */
package com.lanvavik.zero.common.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtil {


    public static Gson mGson = new Gson();

    public static String toJson(Object object){
       return mGson.toJson(object);
    }

    public static<T> T fromJson(String json, Class<T> classOfT) {
        return mGson.fromJson(json,classOfT);
    }

    public static<T> T fromJson(String json, Type typeOfT) {
        return fromJsonType(json, typeOfT);
    }

    public static<T> T fromJsonType(String json,Type typeOfT){
        return mGson.fromJson(json,typeOfT);
    }
}
