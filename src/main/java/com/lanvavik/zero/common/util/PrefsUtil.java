/*
 * Every read takes the whole map from getAll and converts the value by the type of the default.
 * Every write goes through an editor finished with apply, which saves in the background. The file
 * is opened through the application context, so any context reaches the same store.
 */
package com.lanvavik.zero.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings of the app, kept in one SharedPreferences file. get/getString read a value
 * whatever type it was stored with; put stores by the value's type.
 */
public class PrefsUtil {

    private static final String FILE_NAME = "app_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String get(Context context, String key) {
        return getString(context, key);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String key, T defValue) {
        // getAll gives the object as it was stored, so a value put as an int reaches the checks
        // below as an Integer.
        Object value = prefs(context).getAll().get(key);
        if (value == null) return defValue;
        // With a String default, any stored value becomes its text; for example, a stored int 5 is
        // returned as "5".
        if (defValue instanceof String) return (T) String.valueOf(value);
        // A number stored as text is parsed when the default is an Integer. Text that is not a
        // number throws NumberFormatException.
        if (defValue instanceof Integer && value instanceof String) return (T) Integer.valueOf((String) value);
        // Otherwise the stored object is returned as it is, so its stored type must match the
        // default's type.
        return (T) value;
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        // A null value removes the key instead of storing anything.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, Double included, is stored as its String.valueOf text.
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defValue) {
        Object value = prefs(context).getAll().get(key);
        // Unlike get, this accepts a value of any stored type and gives its text; defValue is
        // returned only when the key is absent.
        return value == null ? defValue : String.valueOf(value);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        // Autoboxing the int default to Integer takes the Integer branch of get, so an int stored
        // as text is parsed.
        return get(context, key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return get(context, key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
