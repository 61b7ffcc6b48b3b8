/*
 * Forwards to PrefsUtil.getString without a default, so a missing key gives null and a stored
 * number comes back as its text.
 */
package com.lanvavik.zero.common.util;

import android.content.Context;

/**
 * The settings reads of the device screens; the same store as PrefsUtil.
 */
public class Preferences {
    public static String getString(Context context, String key) {
        return PrefsUtil.getString(context, key);
    }
}
