/*
 * Sets backend.url and a saved admin environment, then checks the base URLs of two Retrofit
 * instances built by RetrofitManager.
 */
package com.lanvavik.zero.common.net;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.lanvavik.zero.common.util.PrefsUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Base URLs reach RetrofitManager through CC common/httpInfo, pointed at this machine by backend.url. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitManagerBaseUrlTest {

    @After
    public void clear() {
        // Cleared after each test, so the property does not carry over to later tests in the same
        // JVM.
        System.clearProperty("backend.url");
    }

    @Test
    public void httpInfoAnswersTheBaseUrls() {
        Application app = RuntimeEnvironment.getApplication();
        System.setProperty("backend.url", "http://127.0.0.1:45678/");
        // the environment RecoveryActivity saves keeps its path; backend.url replaces the host
        PrefsUtil.putString(app, "environment_admin", "https://admin.example/api/");

        assertEquals("http://127.0.0.1:45678/", RetrofitManager.getInstance().getEdlRetrofit().baseUrl().toString());
        // The admin URL keeps the saved environment's /api/ path on the backend.url host, while
        // the edl URL is the bare host.
        assertEquals("http://127.0.0.1:45678/api/", RetrofitManager.getInstance().getAdminRetrofit().baseUrl().toString());
    }
}
