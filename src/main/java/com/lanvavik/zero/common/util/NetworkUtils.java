/*
 * Both queries share one lookup of the active network from the connectivity service. A missing
 * service, or no active network, counts as disconnected.
 */
package com.lanvavik.zero.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's network: status 1 connected / 0 not; type the connected network's
 * ConnectivityManager type (TYPE_MOBILE 0, TYPE_WIFI 1, ...) or -1 with none. HealthVideoActivity
 * compares the type with those numbers; the video-call log records it.
 */
public class NetworkUtils {

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated like having no active network.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static int getNetworkStatus(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() ? 1 : 0;
    }

    public static int getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        // An active network that is not yet connected also gives -1, as having no network at all
        // does.
        return info == null || !info.isConnected() ? -1 : info.getType();
    }
}
