package com.lanvavik.zero.patient;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.lanvavik.zero.common.util.DigestUtil;
import com.lanvavik.zero.patient.biz.login.LoginActivityV2;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;
import com.lanvavik.zero.patient.biz.setup.SetupWelcomeActivity;
import com.lanvavik.zero.patient.biz.welcome.WelcomeActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendRule;
import stubs.backend.Store;

/**
 * The start command (README): Robolectric creates PatientApplication, the launcher WelcomeActivity
 * starts, and the program's own navigation goes on; each screen reached is printed with the texts
 * it shows and saved as target/screens/NN-Name.png. It launches twice: the first launch shows the
 * guide, signs in on the login screen with the password of the backend stand-in's patient (a
 * signed-up account with a family doctor) and shows the main screen's five tabs; the next launch
 * goes straight to the login screen. -Dstart.backend=off starts it with the backend stand-in
 * stopped. Not part of the test run (excluded in pom.xml).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {
    @Rule
    public final BackendRule backend = new BackendRule();

    private static final String PHONE = "13800000001";
    private static final String PASSWORD = "abc123";

    private int shot;
    private int launch;

    @Test
    public void start() {
        if ("off".equals(System.getProperty("start.backend"))) {
            backend.backend().stop();
        }
        // the patient as sign-up and choosing a doctor leave one on the server
        Store.Account a = new Store.Account();
        a.id = backend.store().nextId();
        a.phone = PHONE;
        a.password = DigestUtil.hashString(PASSWORD, "MD5");
        Map<String, Object> doctor = new HashMap<>();
        doctor.put("lanvavikId", 2001);
        doctor.put("name", "王明");
        doctor.put("positionName", "主任医师");
        doctor.put("hospitalName", "第一人民医院");
        doctor.put("departmentName", "神经内科");
        doctor.put("cityName", "北京市");
        a.doctor = doctor;
        backend.store().accounts.put(a.id, a);
        System.out.println("backend: patient " + PHONE + ", password " + PASSWORD);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        for (launch = 1; launch <= 2; launch++) {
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
        } else if (screen instanceof LoginActivityV2) {
            if (launch > 1) {
                return null;
            }
            signIn(screen);
        } else if (screen instanceof MainActivityV2) {
            for (int tab = 1; tab <= 4; tab++) {
                Screens.tab(screen, tab);
                Screens.idleUntil(() -> false, 1000);
                show(screen);
            }
            return null;
        }
        Intent intent = Screens.nextStarted(screen, 10000);
        if (intent == null) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("   dialog: " + Screens.texts(dialog.getWindow().getDecorView()));
            }
            return null;
        }
        return Screens.open(intent);
    }

    /** Types the phone and password and logs in; a first login asks to agree to the privacy policy. */
    private void signIn(Activity login) {
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        ((EditText) login.findViewById(R.id.et_password)).setText(PASSWORD);
        show(login);
        login.findViewById(R.id.btn_login).performClick();
        Screens.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
        Dialog tips = ShadowDialog.getLatestDialog();
        System.out.println("   dialog: " + Screens.texts(tips.getWindow().getDecorView()));
        tips.findViewById(R.id.btn_next).performClick();
        Screens.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 10000);
        PopupWindow policy = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        System.out.println("   popup: " + Screens.texts(policy.getContentView()));
        policy.getContentView().findViewById(R.id.btn_agree).performClick();
    }

    private void show(Activity screen) {
        String name = screen.getClass().getSimpleName();
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        File png = new File("target/screens", String.format("%02d-%s.png", ++shot, name));
        boolean drawn = Screens.screenshot(screen.getWindow().getDecorView(), png);
        System.out.println("-- " + name + ": " + Screens.texts(screen.getWindow().getDecorView())
                + (drawn ? "  [" + png + "]" : ""));
    }
}
