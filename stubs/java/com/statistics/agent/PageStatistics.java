// Stand-in for an analytics agent (page and event statistics): no analytics service here, so every call is a no-op.
package com.statistics.agent;

import android.content.Context;

public class PageStatistics {

    public static void onEvent(Context context, String eventId) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onProfileSignIn(String userId) {
    }
}
