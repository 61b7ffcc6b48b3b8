// Stand-in for the JMessage SDK: an in-process account service (accounts registered and logged in in memory).
package cn.jpush.im.android.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import cn.jpush.im.api.BasicCallback;

public class JMessageClient {
    public static final int ERR_USER_EXISTS = 898001;
    public static final int ERR_USER_NOT_EXIST = 801003;
    public static final int ERR_WRONG_PASSWORD = 801004;
    public static final int ERR_NOT_INITIALIZED = 871300;

    /** App key of this app (manifest meta-data JPUSH_APPKEY, else the package name). */
    public static String APP_KEY = "";

    private static final Map<String, String> ACCOUNTS = new HashMap<>();
    private static boolean initialized;
    private static String myUserName;

    public static void init(Context context) {
        APP_KEY = context.getPackageName();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null && meta.getString("JPUSH_APPKEY") != null) APP_KEY = meta.getString("JPUSH_APPKEY");
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        initialized = true;
    }

    public static void register(String userName, String password, BasicCallback callback) {
        synchronized (ACCOUNTS) {
            if (!initialized) {
                answer(callback, ERR_NOT_INITIALIZED, "sdk not initialized");
            } else if (ACCOUNTS.containsKey(userName)) {
                answer(callback, ERR_USER_EXISTS, "user exists");
            } else {
                ACCOUNTS.put(userName, password);
                answer(callback, 0, "Success");
            }
        }
    }

    public static void login(String userName, String password, BasicCallback callback) {
        synchronized (ACCOUNTS) {
            String stored = ACCOUNTS.get(userName);
            if (!initialized) {
                answer(callback, ERR_NOT_INITIALIZED, "sdk not initialized");
            } else if (stored == null) {
                answer(callback, ERR_USER_NOT_EXIST, "user not exist");
            } else if (!stored.equals(password)) {
                answer(callback, ERR_WRONG_PASSWORD, "invalid password");
            } else {
                myUserName = userName;
                answer(callback, 0, "Success");
            }
        }
    }

    public static void logout() {
        myUserName = null;
    }

    private static void answer(final BasicCallback callback, final int code, final String desc) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                callback.gotResult(code, desc);
            }
        });
    }
}
