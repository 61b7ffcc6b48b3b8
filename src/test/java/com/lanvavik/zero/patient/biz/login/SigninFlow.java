package com.lanvavik.zero.patient.biz.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.net.RetrofitManager;
import com.lanvavik.zero.common.net.SslConfig;
import com.lanvavik.zero.common.util.DigestUtil;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import rx.schedulers.Schedulers;

import stubs.backend.Store;

/**
 * Steps of the sign-in screens in tests: requests run on background threads and answer through
 * the main looper, so each wait runs that looper until its condition holds.
 */
public final class SigninFlow {
    private static final long TIMEOUT_MS = 15000;

    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private SigninFlow() {
    }

    /** Creates, starts and resumes a screen; close() destroys it again. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPEN.add(controller);
        return controller.get();
    }

    public static <T extends Activity> T open(Class<T> type) {
        return open(type, null);
    }

    /** Destroys the screens a test opened, ending what they still had running (code countdowns). */
    public static void close() {
        for (ActivityController<?> controller : OPEN) {
            controller.pause().stop().destroy();
        }
        OPEN.clear();
    }

    public static void until(String what, BooleanSupplier condition) {
        if (!Screens.idleUntil(condition::getAsBoolean, TIMEOUT_MS)) {
            throw new AssertionError("timed out waiting for " + what);
        }
    }

    /** The next screen the activity starts. */
    public static Intent started(Activity activity) {
        Intent next = Screens.nextStarted(activity, TIMEOUT_MS);
        if (next == null) {
            throw new AssertionError("no screen started by " + activity.getClass().getSimpleName());
        }
        return next;
    }

    public static void toast(String text) {
        if (!Screens.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), TIMEOUT_MS)) {
            throw new AssertionError("no toast " + text + ", last: " + ShadowToast.getTextOfLatestToast());
        }
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks a view (toasts shown before are forgotten); the looper runs, so the click debounce is reset. */
    public static void click(Activity activity, int id) {
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the screen's "get code" button and answers the SMS code the backend sent, once the screen
     * said it was sent. Under test timing the request can fail with an interrupted connection (the
     * screen shows "interrupted" and enables the button again); then it is tapped once more.
     */
    public static String requestCode(Activity activity, int buttonId, Store store, String phone) {
        String sent = RuntimeEnvironment.getApplication().getString(R.string.code_tip);
        for (int attempt = 0; ; attempt++) {
            click(activity, buttonId);
            until("the code request's answer", () -> sent.equals(ShadowToast.getTextOfLatestToast())
                    || "interrupted".equals(ShadowToast.getTextOfLatestToast()));
            if (sent.equals(ShadowToast.getTextOfLatestToast())) {
                break;
            }
            if (attempt == 1) {
                throw new AssertionError("the code request failed twice");
            }
        }
        until("an SMS code to " + phone, () -> store.smsCodes.containsKey(phone));
        return store.smsCodes.get(phone);
    }

    /** The app's network and database set up for this test's backend (what earlier tests cached is dropped). */
    public static void network() {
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
        // fresh RxJava thread pools, so nothing an earlier test left running shares a thread with this one
        Schedulers.reset();
    }

    /** An account on the backend, as sign-up leaves it. */
    public static Store.Account account(Store store, String phone, String password) {
        Store.Account a = new Store.Account();
        a.id = store.nextId();
        a.phone = phone;
        a.password = DigestUtil.hashString(password, "MD5");
        store.accounts.put(a.id, a);
        return a;
    }

    /** A first login asks to agree to the privacy policy: a tips dialog, then the policy popup. */
    public static void agreeFirstLogin() {
        until("the first-login tips", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog tips = ShadowDialog.getLatestDialog();
        tips.findViewById(R.id.btn_next).performClick();
        until("the privacy popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btn_agree).performClick();
    }
}
