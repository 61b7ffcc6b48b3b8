/* Stand-in for the NetEase NIM SDK (not published in a usable version): written from the app's calls; backed by the in-process hub stubs.nim.NimServer. */
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.HashMap;
import java.util.Map;

import stubs.nim.NimServer;

public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    /** Keeps the options and, with stored credentials, logs in at once (auto-login). */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        NimServer.init(context, options);
        if (info != null) {
            NimServer.login(info);
        }
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            try {
                // The service is built by reflection, so only concrete classes with a no-arg
                // constructor work; the SDK supplies its own implementation of a service
                // interface.
                service = clazz.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("no service " + clazz.getName(), e);
            }
            services.put(clazz, service);
        }
        return (T) service;
    }

    public static StatusCode getStatus() {
        return NimServer.status();
    }

    public static void toggleNotification(boolean on) {
        NimServer.notificationOn = on;
    }

    public static void updateStrings(NimStrings strings) {
        NimServer.strings = strings;
    }
}
