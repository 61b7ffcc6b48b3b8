// Stand-in for the JMessage SDK: an in-process account service (accounts registered and logged in in memory).
package cn.jpush.im.android.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import cn.jpush.im.android.ImClient;
import cn.jpush.im.android.ImCore;
import cn.jpush.im.api.BasicCallback;

/** Callbacks get 0 on success, else one of the ERR_ codes below. */
public class JMessageClient {
    public static final int ERR_USER_EXISTS = 1;
    public static final int ERR_USER_NOT_EXIST = 2;
    public static final int ERR_WRONG_PASSWORD = 3;
    public static final int ERR_NOT_INITIALIZED = 4;

    /** App key of this app (manifest meta-data JPUSH_APPKEY, else the package name). */
    public static String APP_KEY = "";

    private static final Map<String, String> ACCOUNTS = new HashMap<>();
    private static final Map<String, Long> USER_IDS = new HashMap<>();
    private static final Set<Object> RECEIVERS = new LinkedHashSet<>();
    private static boolean initialized;

    public static void init(Context context) {
        APP_KEY = context.getPackageName();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null && meta.getString("JPUSH_APPKEY") != null) APP_KEY = meta.getString("JPUSH_APPKEY");
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        ImCore.AppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        initialized = true;
    }

    public static void register(String userName, String password, BasicCallback callback) {
        synchronized (ACCOUNTS) {
            if (!initialized) {
                answer(callback, ERR_NOT_INITIALIZED, "sdk not initialized");
            } else if (ACCOUNTS.containsKey(userName)) {
                answer(callback, ERR_USER_EXISTS, "user exists");
            } else {
                // Accounts live only in this process's memory, whereas JMessage keeps them on its
                // server, so here they are lost when the process ends.
                ACCOUNTS.put(userName, password);
                USER_IDS.put(userName, (long) USER_IDS.size() + 1);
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
                ImClient.setUserId(USER_IDS.get(userName));
                answer(callback, 0, "Success");
            }
        }
    }

    public static void logout() {
        ImClient.setUserId(0L);
    }

    /** Adds an object that receives the service's events while it stays registered. */
    public static void registerEventReceiver(Object receiver) {
        synchronized (RECEIVERS) {
            // Nothing here ever sends an event to a receiver, whereas JMessage calls the onEvent
            // methods of registered receivers.
            RECEIVERS.add(receiver);
        }
    }

    public static void unRegisterEventReceiver(Object receiver) {
        synchronized (RECEIVERS) {
            RECEIVERS.remove(receiver);
        }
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
