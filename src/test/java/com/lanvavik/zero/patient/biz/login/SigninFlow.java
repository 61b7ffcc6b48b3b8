package com.lanvavik.zero.patient.biz.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.lanvavik.zero.common.util.DigestUtil;
import com.lanvavik.zero.patient.Screens;
import com.netease.nim.uikit.R;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Store;

/**
 * Steps of the sign-in screens in tests: requests run on background threads and answer through
 * the main looper, so each wait runs that looper until its condition holds.
 */
public final class SigninFlow {
    public static final String LOGIN = "com.lanvavik.zero.patient.biz.login.LoginActivityV2";
    public static final String DOCTOR_INFO = "com.lanvavik.zero.patient.activity.DoctorSelectInfoActivity";
    public static final String MAIN = "com.lanvavik.zero.patient.biz.main.MainActivityV2";
    public static final String DOCTOR_LIST = "com.lanvavik.zero.patient.activity.DoctorSelectorActivity";

    private static final long TIMEOUT_MS = 15000;

    private SigninFlow() {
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

    /** An account on the backend, as sign-up leaves it (not signed in on this device). */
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
