/*
 * Static holder for the current account, the application Context and the status-bar notification
 * config, with static setters and getters.
 */
package com.lanvavik.zero.common.util;

import android.content.Context;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

public class SessionHolder {

    private static String account;
    private static Context context;

    public static String getAccount() {
        return account;
    }


    public static Context getContext() {
        return context;
    }

    public static void setAccount(String account) {
        SessionHolder.account = account;
    }

    public static void setNotificationConfig(StatusBarNotificationConfig config) {
        notificationConfig = config;
    }

    private static StatusBarNotificationConfig notificationConfig;

    public static void setContext(Context context) {
        // Stores the application Context rather than the one passed in, so this static field never
        // holds an Activity.
        SessionHolder.context = context.getApplicationContext();
    }
}
