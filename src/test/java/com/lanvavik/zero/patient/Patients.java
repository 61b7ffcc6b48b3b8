package com.lanvavik.zero.patient;

import android.app.Application;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.net.SslConfig;
import com.lanvavik.zero.common.util.DigestUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.api.entity.User;

import org.robolectric.RuntimeEnvironment;

import stubs.backend.Store;

/** A signed-in patient as the app keeps one: the backend's account, its phone as key_user_account, its User row. */
public final class Patients {
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "secret1";

    private Patients() {
    }

    public static Store.Account signIn(Store store) {
        Application app = RuntimeEnvironment.getApplication();
        SslConfig.init(app, false);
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
}
