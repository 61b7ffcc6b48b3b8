package com.lanvavik.zero.patient;

import android.app.Application;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.net.RetrofitManager;
import com.lanvavik.zero.common.net.SslConfig;
import com.lanvavik.zero.common.util.DigestUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.service2.ApiServices;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

import stubs.backend.Store;

/** A signed-in patient as the app keeps one: the backend's account, its phone as key_user_account, its User row. */
public final class Patients {
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "secret1";

    private Patients() {
    }

    /** Signs in on this test's backend (base URLs and API proxies earlier tests cached are forgotten). */
    public static Store.Account signIn(Store store) {
        Application app = RuntimeEnvironment.getApplication();
        SslConfig.init(app, false);
        RetrofitManager rm = RetrofitManager.getInstance();
        rm.setContext(app);
        for (String f : new String[]{"edlRetrofit", "cloudRetrofit", "adminRetrofit", "httpClient"}) {
            ReflectionHelpers.setField(rm, f, null);
        }
        for (String f : new String[]{"adminService", "cloudService", "service"}) {
            ReflectionHelpers.setStaticField(ApiServices.class, f, null);
        }
        DbManager.setContext(app);
        Store.Account a = new Store.Account();
        a.id = store.nextId();
        a.phone = PHONE;
        a.password = DigestUtil.hashString(PASSWORD, "MD5");
        a.token = "token-" + a.id;
        store.accounts.put(a.id, a);
        PrefsUtil.putString(app, "key_user_account", PHONE);
        PrefsUtil.putString(app, "key_user_system_token", a.token);
        User u = new User();
        u.patientNumber = PHONE;
        u.userid = String.valueOf(a.id);
        DbManager.getInstance().openDatabase(PHONE).save(u);
        return a;
    }

    public static User user() {
        return DbManager.getInstance().openDatabase(PHONE).queryById(PHONE, User.class);
    }

    /**
     * Runs the main looper, its clock moving on (so posted delays such as a screen's first refresh
     * come due), until done holds or timeoutMs of real time passed; HTTP calls answer meanwhile.
     */
    public static boolean waitFor(Callable<Boolean> done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                if (done.call()) {
                    return true;
                }
                if (System.currentTimeMillis() > end) {
                    return false;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
