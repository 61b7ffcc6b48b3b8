package com.lanvavik.zero.patient;

import android.content.Context;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.api.entity.User;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.Store;

/** Test helper: the state sign-in leaves (backend account and token, prefs, the user row), as LoginPresenterImpl saves it. */
public final class SignedIn {
    public static final String PHONE = "13800000001";

    private SignedIn() {
    }

    /** Signed in, the main screen that sign-in opens, switched by its bottom bar to a tab (0 home .. 4 me). */
    public static MainActivityV2 main(Store store, int tab) {
        as(store);
        return main(tab);
    }

    /** The main screen of the account signed in already, switched to a tab. */
    public static MainActivityV2 main(int tab) {
        MainActivityV2 main = Robolectric.setupActivity(MainActivityV2.class);
        ((BottomNavigationBar) main.findViewById(R.id.bottom_bar)).selectTab(tab);
        Screens.idleUntil(() -> true, 0);
        return main;
    }

    public static Store.Account as(Store store) {
        Context app = RuntimeEnvironment.getApplication();
        Store.Account a = new Store.Account();
        a.id = store.nextId();
        a.phone = PHONE;
        a.name = "张三";
        a.token = "token-" + a.id;
        store.accounts.put(a.id, a);
        PrefsUtil.put(app, "key_user_account", PHONE);
        PrefsUtil.put(app, "key_user_id", String.valueOf(a.id));
        PrefsUtil.put(app, "key_user_system_token", a.token);
        User u = new User();
        u.patientNumber = PHONE;
        u.userid = String.valueOf(a.id);
        u.patientName = a.name;
        u.usex = "1";
        u.uage = "62";
        u.authStatus = 3;
        DbManager.getInstance().openDatabase(PHONE).save(u);
        // what the welcome screen saved before sign-in (SaveInitDataFunc): the dictionary file
        try (java.io.FileWriter w = new java.io.FileWriter(new java.io.File(app.getFilesDir(), "dictionary.json"))) {
            w.write(stubs.backend.BackendRule.dictionary(store));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return a;
    }
}
