package com.lanvavik.zero.patient;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.lanvavik.zero.patient.biz.setup.SetupWelcomeActivity;
import com.lanvavik.zero.patient.biz.welcome.WelcomeActivity;

import java.io.File;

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
 * guide, the next goes straight to the login screen. -Dstart.backend=off starts it with the
 * backend stand-in stopped. Not part of the test run (excluded in pom.xml).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {
    @Rule
    public final BackendRule backend = new BackendRule();

    private int shot;

    @Test
    public void start() {
        if ("off".equals(System.getProperty("start.backend"))) {
            backend.backend().stop();
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        for (int launch = 1; launch <= 2; launch++) {
            System.out.println("== launch " + launch);
            Activity screen = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            while (screen != null) {
                show(screen);
                screen = next(screen);
            }
        }
    }

    private Activity next(Activity screen) {
        if (screen instanceof SetupWelcomeActivity) {
            ViewPager pager = screen.findViewById(R.id.view_pager);
            for (int page = 1; page < pager.getAdapter().getCount(); page++) {
                pager.setCurrentItem(page, false);
                show(screen);
            }
            screen.findViewById(R.id.tv_start).performClick();
        }
        Intent intent = Screens.nextStarted(screen, 10000);
        if (intent == null) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("   dialog: " + Screens.texts(dialog.getWindow().getDecorView()));
            }
            return null;
        }
        return intent.getComponent().getClassName().endsWith("LoginActivityV2") ? stop(Screens.open(intent)) : Screens.open(intent);
    }

    private Activity stop(Activity login) {
        show(login);
        return null;
    }

    private void show(Activity screen) {
        String name = screen.getClass().getSimpleName();
        File png = new File("target/screens", String.format("%02d-%s.png", ++shot, name));
        boolean drawn = Screens.screenshot(screen.getWindow().getDecorView(), png);
        System.out.println("-- " + name + ": " + Screens.texts(screen.getWindow().getDecorView())
                + (drawn ? "  [" + png + "]" : ""));
    }
}
