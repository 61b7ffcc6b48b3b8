/* Stand-in for the NetEase NIM SDK (not published in a usable version): written from the app's calls; backed by the in-process hub stubs.nim.NimServer. */
package com.netease.nimlib.sdk;

import android.app.Activity;

public class StatusBarNotificationConfig {
    public Class<? extends Activity> notificationEntrance;
    public String notificationSound;
    public int ledARGB;
    public int ledOnMs;
    public int ledOffMs;
    public int notificationColor;
    public int notificationSmallIconId;
}
