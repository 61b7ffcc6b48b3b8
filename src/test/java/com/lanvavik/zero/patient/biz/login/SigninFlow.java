package com.lanvavik.zero.patient.biz.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.lanvavik.zero.patient.Screens;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

import stubs.backend.Store;

/**
 * Steps of the sign-in screens in tests: requests run on background threads and answer through
 * the main looper, so each wait runs that looper until its condition holds.
 */
public final class SigninFlow {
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
        until("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks a view; the looper runs, so the click debounce is reset for the next one. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The SMS code the backend sent to the phone last. */
    public static String smsCode(Store store, String phone) {
        until("an SMS code to " + phone, () -> store.smsCodes.containsKey(phone));
        return store.smsCodes.get(phone);
    }
}
