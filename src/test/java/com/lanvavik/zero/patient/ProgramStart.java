/*
 * Walks the app from its launcher through every screen a user would reach, one at a time. start
 * builds WelcomeActivity, then loops: it shows each screen and asks next what the user does there
 * and which screen that starts, until next returns null. next chooses by screen class and by the
 * launch and logins counters, which are fields because the same login screen must act differently
 * on each visit. show lays the window out at 480 by 800, saves a numbered PNG and prints the
 * visible texts, and code waits on the backend's SMS outbox so typed codes match the ones issued.
 */
package com.lanvavik.zero.patient;

import static com.lanvavik.zero.patient.Screens.click;
import static com.lanvavik.zero.patient.Screens.type;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanvavik.zero.patient.activity.DoctorProfileActivity;
import com.lanvavik.zero.patient.activity.DoctorSelectInfoActivity;
import com.lanvavik.zero.patient.activity.DoctorSelectorActivity;
import com.lanvavik.zero.patient.activity.ResetPwdActivity;
import com.lanvavik.zero.patient.activity.SettingsActivity;
import com.lanvavik.zero.patient.biz.forget.ForgetPwdActivity;
import com.lanvavik.zero.patient.biz.login.LoginActivityV2;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;
import com.lanvavik.zero.patient.biz.register.RegisterActivityV2;
import com.lanvavik.zero.patient.biz.setup.SetupWelcomeActivity;
import com.lanvavik.zero.patient.biz.welcome.WelcomeActivity;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendRule;

/**
 * The start command (README): Robolectric creates PatientApplication, the launcher WelcomeActivity
 * starts, and the program's own navigation goes on; each screen reached is printed with the texts
 * it shows and saved as target/screens/NN-Name.png. It launches twice: the first launch shows the
 * guide, registers a new patient from the login screen, picks a doctor (onboarding), shows the
 * main screen's five tabs and logs out (me tab, settings), back at the login screen; the next
 * launch logs in with that phone and password, logs out, logs in with an SMS code, logs out,
 * resets the password ("forgot password", SMS code) and logs in with the new one, ending at the
 * main screen. -Dstart.backend=off starts it with the backend stand-in stopped. Not part of the
 * test run (excluded in pom.xml).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {
    @Rule
    public final BackendRule backend = new BackendRule();

    private static final String PHONE = "13800000001";
    private static final String PASSWORD = "abc123";
    private static final String NEW_PASSWORD = "new123";

    /**
     * Numbers the screenshots in order across both launches.
     */
    private int shot;
    /**
     * 1 or 2; next reads it to end the first launch at the login screen and to show the tabs only
     * once.
     */
    private int launch;
    /**
     * Counts visits to the login screen over both launches: 1 registers, 2 ends launch one, 3
     * password login, 4 SMS login, 5 opens forgot password, 6 logs in with the new password.
     */
    private int logins;

    @Test
    public void start() {
        // With the backend stopped, calls fail, and the run stops at the first screen that starts
        // nothing.
        if ("off".equals(System.getProperty("start.backend"))) {
            backend.backend().stop();
        }
        // the user allows what the screens ask for (storage, phone state, location)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION);
        for (launch = 1; launch <= 2; launch++) {
            System.out.println("== launch " + launch);
            // The backend store outlives the first launch, so the second launch can log in with
            // the phone registered there.
            Activity screen = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            // show comes before next so every screen reached, the last one included, is saved and
            // printed.
            while (screen != null) {
                show(screen);
                screen = next(screen);
            }
        }
    }

    /** What the user does on each screen; null where the run stops. */
    private Activity next(Activity screen) {
        if (screen instanceof SetupWelcomeActivity) {
            ViewPager pager = screen.findViewById(R.id.view_pager);
            // Page 0 was already shown before next was called, so only the following pages are
            // shown here.
            for (int page = 1; page < pager.getAdapter().getCount(); page++) {
                pager.setCurrentItem(page, false);
                show(screen);
            }
            click(screen, R.id.tv_start);
        } else if (screen instanceof LoginActivityV2) {
            logins++;
            if (logins == 1) {
                click(screen, R.id.tv_register);
            } else if (launch == 1) {
                return null; // logged out: the first launch ends at the login screen
            } else if (logins == 3 || logins == 6) {
                type(screen, R.id.et_phone, PHONE);
                type(screen, R.id.et_password, logins == 3 ? PASSWORD : NEW_PASSWORD);
                show(screen);
                click(screen, R.id.btn_login);
            } else if (logins == 4) {
                click(screen, R.id.tv_login);
                type(screen, R.id.et_code_phone, PHONE);
                code(screen, R.id.btn_code);
                show(screen);
                click(screen, R.id.btn_login_code);
            } else {
                // Fifth visit: the toolbar's right action is the way to the forgotten-password
                // screen handled below.
                click(screen, R.id.toolbar_right);
            }
        } else if (screen instanceof ForgetPwdActivity) {
            type(screen, R.id.et_code_phone, PHONE);
            code(screen, R.id.btn_code);
            show(screen);
            click(screen, R.id.btn_change_pwd);
        } else if (screen instanceof ResetPwdActivity) {
            type(screen, R.id.et_password, NEW_PASSWORD);
            type(screen, R.id.et_confirm_password, NEW_PASSWORD);
            show(screen);
            click(screen, R.id.btn_reset_password);
        } else if (screen instanceof SettingsActivity) {
            click(screen, R.id.btn_logout);
            // Logging out asks for confirmation in a dialog; its btn_next confirms, and the login
            // screen it starts is picked up at the end of next.
            Dialog confirm = ShadowDialog.getLatestDialog();
            System.out.println("   dialog: " + Screens.texts(confirm.getWindow().getDecorView()));
            confirm.findViewById(R.id.btn_next).performClick();
        } else if (screen instanceof RegisterActivityV2) {
            register(screen);
        } else if (screen instanceof DoctorSelectInfoActivity) {
            click(screen, R.id.btn_next);
        } else if (screen instanceof DoctorSelectorActivity) {
            // no location fix on this host: a city is picked by hand
            click(screen, R.id.toolbar_title);
            // started removes the city picker's intent, so the wait at the end of next sees only
            // the doctor page started afterwards.
            Intent pickCity = Screens.started(screen);
            Activity cities = Screens.open(pickCity);
            show(cities);
            // The list is laid out first because its rows exist only after a layout pass.
            laidOut(cities, R.id.rv_right).getChildAt(0).performClick();
            // The picker's result is handed back by hand, as if it had finished, so the selector
            // loads doctors for that city.
            shadowOf(screen).receiveResult(pickCity, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
            until(() -> laidOut(screen, R.id.rv_doctors).getChildCount() > 0);
            show(screen);
            laidOut(screen, R.id.rv_doctors).getChildAt(0).performClick();
        } else if (screen instanceof DoctorProfileActivity) {
            // Waits for the doctor's name to be filled in before the shot is taken.
            until(() -> ((TextView) screen.findViewById(R.id.tv_doctor_name)).length() > 0);
            show(screen);
            click(screen, R.id.btn_apply_doctor);
        } else if (screen instanceof MainActivityV2) {
            // Tabs 1 to 4 are shown only on the first launch; tab 0 was shown when the screen was
            // reached.
            for (int tab = 1; launch == 1 && tab <= 4; tab++) {
                Screens.tab(screen, tab);
                // One second of looper time lets each tab's delayed first load run before the
                // shot.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                show(screen);
            }
            if (logins == 6) {
                return null;
            }
            Screens.tab(screen, 4);
            // The settings entry is looked up in the me tab's fragment view.
            Screens.tab((FragmentActivity) screen).findViewById(R.id.tv_setting).performClick();
        }
        // Every branch that does not return ends here: up to 10 s for the screen its last click
        // started, with the clock moving on.
        Intent intent = Screens.nextStarted(screen, 10000);
        if (intent == null) {
            // Nothing started: a dialog still showing is printed so it is clear where the run
            // stopped.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("   dialog: " + Screens.texts(dialog.getWindow().getDecorView()));
            }
            return null;
        }
        return Screens.open(intent);
    }

    /** Signs up: phone, the SMS code, password, the privacy box ticked. */
    private void register(Activity screen) {
        type(screen, R.id.et_phone, PHONE);
        // The register screen's code button is tv_code, unlike the btn_code of the other screens.
        code(screen, R.id.tv_code);
        type(screen, R.id.et_password, PASSWORD);
        ((CheckBox) screen.findViewById(R.id.cb_privacy)).setChecked(true);
        show(screen);
        click(screen, R.id.b_register);
    }

    /** Asks for an SMS code and types the one the backend's SMS outbox then holds for the phone, as the user reads it. */
    private void code(Activity screen, int button) {
        // Removing the old code first means the wait below only ends with the code issued for this
        // click, not one left from an earlier request.
        backend.store().smsCodes.remove(PHONE);
        click(screen, button);
        until(() -> backend.store().smsCodes.containsKey(PHONE));
        type(screen, R.id.et_code, backend.store().smsCodes.get(PHONE));
    }

    private static void until(BooleanSupplier done) {
        // Waits up to 15 s, with the looper clock moving 50 ms per check.
        Screens.until("the screen", done);
    }

    private static RecyclerView laidOut(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        // Lays the list out at 480 by 800 so it creates row views that getChildAt can return.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private void show(Activity screen) {
        String name = screen.getClass().getSimpleName();
        View root = screen.getWindow().getDecorView();
        // The whole window is measured and laid out first, so the screenshot draws it at 480 by
        // 800 with its views placed.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        // ++shot numbers from 01, e.g. 01-WelcomeActivity.png, then 02 for the next screen
        // reached.
        File png = new File("target/screens", String.format("%02d-%s.png", ++shot, name));
        boolean drawn = Screens.screenshot(screen.getWindow().getDecorView(), png);
        // The file path is printed only when drawing succeeded.
        System.out.println("-- " + name + ": " + Screens.texts(screen.getWindow().getDecorView())
                + (drawn ? "  [" + png + "]" : ""));
    }
}
