/*
 * Sets up and drives sign-in for the tests. as() writes the state a signed-in device has: a
 * backend account with a token in the Store, the account, id and token in prefs, a User row in the
 * phone's database, and the dictionary file. main() then starts the main screen on top of that
 * state. account() makes a backend-only account that a login screen has to sign in to.
 * requestCode() and agreeFirstLogin() step through the sign-in screens by polling with
 * Screens.until, so each waits for the screen to get to that step.
 */
package com.lanvavik.zero.patient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.PopupWindow;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.util.DigestUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.api.entity.User;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Store;

/**
 * Test helpers for sign-in: the state sign-in leaves (backend account and token, prefs, the user
 * row, as LoginPresenterImpl saves it), an account signed up but not signed in here, and the
 * sign-in screens' SMS code and first-login steps.
 */
public final class SignedIn {
    /**
     * The phone number as() signs in with. It also names the database the User row is saved to,
     * and it is the accountNumber the other tests pass to the API and expect in URLs and intents.
     */
    public static final String PHONE = "13800000001";

    private SignedIn() {
    }

    /** Signed in, the main screen that sign-in opens, switched by its bottom bar to a tab (0 home .. 4 me). */
    public static MainActivityV2 main(Store store, int tab) {
        // The account, prefs, user row and dictionary file have to exist before the activity is
        // set up, so as() runs first.
        as(store);
        return main(tab);
    }

    /** The main screen of the account signed in already, switched to a tab. */
    public static MainActivityV2 main(int tab) {
        // setupActivity takes the activity through create, start and resume before the tab is
        // selected.
        MainActivityV2 main = Robolectric.setupActivity(MainActivityV2.class);
        ((BottomNavigationBar) main.findViewById(R.id.bottom_bar)).selectTab(tab);
        // The condition is true at once, so this only makes one idle pass and returns. It lets
        // work queued by the tab switch run before the screen is returned.
        Screens.idleUntil(() -> true, 0);
        return main;
    }

    public static Store.Account as(Store store) {
        Context app = RuntimeEnvironment.getApplication();
        Store.Account a = new Store.Account();
        // The id comes from the store, and the token is derived from it. For example, id 7 gives
        // token "token-7".
        a.id = store.nextId();
        a.phone = PHONE;
        a.name = "张三";
        a.token = "token-" + a.id;
        // The account goes into the store's map, keyed by its id, so the backend stubs can find
        // it.
        store.accounts.put(a.id, a);
        // These prefs keys hold the session. The id is stored as a string. ChangePwdActivityTest
        // checks that key_user_system_token is gone after logout.
        PrefsUtil.put(app, "key_user_account", PHONE);
        PrefsUtil.put(app, "key_user_id", String.valueOf(a.id));
        PrefsUtil.put(app, "key_user_system_token", a.token);
        User u = new User();
        u.patientNumber = PHONE;
        u.userid = String.valueOf(a.id);
        u.patientName = a.name;
        // The sex, age and authStatus are fixed values. Every signed-in test sees the same
        // profile.
        u.usex = "1";
        u.uage = "62";
        u.authStatus = 3;
        // The database is opened under PHONE, so the row belongs to that phone's database.
        DbManager.getInstance().openDatabase(PHONE).save(u);
        // what the welcome screen saved before sign-in (SaveInitDataFunc): the dictionary file
        try (java.io.FileWriter w = new java.io.FileWriter(new java.io.File(app.getFilesDir(), "dictionary.json"))) {
            // The dictionary is built from the same store the backend answers from.
            w.write(stubs.backend.BackendRule.dictionary(store));
        } catch (java.io.IOException e) {
            // A failed write becomes an AssertionError, so the test fails at setup instead of
            // failing later on a missing file.
            throw new AssertionError(e);
        }
        // No password is set here. Tests that need one set it on the returned account, as an MD5
        // hash.
        return a;
    }

    /** An account on the backend as sign-up leaves it (not signed in on this device). */
    public static Store.Account account(Store store, String phone, String password) {
        // This account gets no token and no prefs. A login screen has to sign in to it before it
        // is signed in on this device.
        Store.Account a = new Store.Account();
        a.id = store.nextId();
        a.phone = phone;
        // The password is stored the way the backend compares it: the MD5 hash of the plain text,
        // made with DigestUtil.
        a.password = DigestUtil.hashString(password, "MD5");
        store.accounts.put(a.id, a);
        return a;
    }

    /**
     * Taps the screen's "get code" button and answers the SMS code the backend sent, once the screen
     * said it was sent.
     */
    public static String requestCode(Activity activity, int buttonId, Store store, String phone) {
        // The wait order matters. First the "code sent" toast must appear, then the code must be
        // in the store. Only then can the code be read without getting null.
        Screens.click(activity, buttonId);
        // code_tip is the text the screen toasts once the request has been answered.
        String sent = RuntimeEnvironment.getApplication().getString(com.netease.nim.uikit.R.string.code_tip);
        Screens.until("the code request's answer", () -> sent.equals(ShadowToast.getTextOfLatestToast()));
        Screens.until("an SMS code to " + phone, () -> store.smsCodes.containsKey(phone));
        // The code is looked up by phone. If a second request is made for the same phone, the
        // stored code is replaced.
        return store.smsCodes.get(phone);
    }

    /** A first login asks to agree to the privacy policy: a tips dialog, then the policy popup. */
    public static void agreeFirstLogin() {
        // The tips dialog appears only on a first login. Waiting for it to be showing keeps
        // btn_next from being looked up on a dialog that is not up yet.
        Screens.until("the first-login tips", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(com.netease.nim.uikit.R.id.btn_next).performClick();
        // The popup opens only after the tips dialog's next button is tapped. It is found through
        // the application's shadow, not through an activity.
        Screens.until("the privacy popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(com.netease.nim.uikit.R.id.btn_agree).performClick();
    }
}
