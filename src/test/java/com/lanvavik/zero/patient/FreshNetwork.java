package com.lanvavik.zero.patient;

import android.app.Application;

import com.lanvavik.zero.common.net.RetrofitManager;
import com.lanvavik.zero.patient.service2.ApiServices;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: the app builds its HTTP client and Retrofit services once per process, with the
 * Application of that moment (whose prefs the token interceptor reads). Each Robolectric test has
 * its own Application, so a test that signs in drops those cached objects first.
 */
public final class FreshNetwork {
    private FreshNetwork() {
    }

    public static void forThisTest() {
        try {
            RetrofitManager m = RetrofitManager.getInstance();
            for (String f : new String[]{"cloudRetrofit", "edlRetrofit", "adminRetrofit", "httpClient"}) {
                set(RetrofitManager.class, m, f, null);
            }
            set(RetrofitManager.class, m, "mContext", (Application) RuntimeEnvironment.getApplication());
            for (String f : new String[]{"adminService", "cloudService", "service"}) {
                set(ApiServices.class, null, f, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void set(Class<?> c, Object target, String name, Object value) throws ReflectiveOperationException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(target, value);
    }
}
