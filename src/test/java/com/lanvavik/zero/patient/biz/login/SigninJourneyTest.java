package com.lanvavik.zero.patient.biz.login;

import static com.lanvavik.zero.patient.biz.login.SigninFlow.DOCTOR_INFO;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.FORGET;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.LOGIN;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.REGISTER;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.RESET;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.WELCOME;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.open;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.screen;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.click;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.requestCode;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.started;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;

import com.billy.cc.core.component.CC;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.netease.nim.uikit.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendRule;

/**
 * Jobs 4, 5 and 7 one after another, from the login screen: a new user registers with a code, logs
 * out (the common component's logout), logs in with the password and with a code, resets the
 * password and logs in with the new one.
 */
@RunWith(RobolectricTestRunner.class)
public class SigninJourneyTest {
    private static final String PHONE = "13800000006";

    @Rule
    public final BackendRule backend = new BackendRule();

    @Before
    public void network() {
        SigninFlow.network();
    }

    @After
    public void close() {
        SigninFlow.close();
    }

    private static void logout() {
        CC.obtainBuilder("common").setActionName("logout").build().call();
        assertNull(PrefsUtil.getString(RuntimeEnvironment.getApplication(), "key_user_system_token"));
        // the app starts again at its launcher
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WELCOME, restart.getComponent().getClassName());
    }

    private static void assertDoctorSelection(Intent next) {
        assertEquals(DOCTOR_INFO, next.getComponent().getClassName());
    }

    @Test
    public void registerLogoutLoginTwiceResetAndLoginAgain() {
        Activity login = open(screen(LOGIN));
        click(login, R.id.tv_register);
        Activity register = open(screen(REGISTER), started(login));
        type(register, R.id.et_phone, PHONE);
        type(register, R.id.et_code, requestCode(register, R.id.tv_code, backend.store(), PHONE));
        type(register, R.id.et_password, "abc123");
        ((CheckBox) register.findViewById(R.id.cb_privacy)).setChecked(true);
        click(register, R.id.b_register);
        assertDoctorSelection(started(register));
        logout();

        // registered on this device, so no first-login policy dialog
        login = open(screen(LOGIN));
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_password, "abc123");
        click(login, R.id.btn_login);
        assertDoctorSelection(started(login));
        logout();

        login = open(screen(LOGIN));
        click(login, R.id.tv_login);
        type(login, R.id.et_code_phone, PHONE);
        type(login, R.id.et_code, requestCode(login, R.id.btn_code, backend.store(), PHONE));
        click(login, R.id.btn_login_code);
        assertDoctorSelection(started(login));
        logout();

        login = open(screen(LOGIN));
        click(login, R.id.toolbar_right);
        Activity forget = open(screen(FORGET), started(login));
        type(forget, R.id.et_code_phone, PHONE);
        type(forget, R.id.et_code, requestCode(forget, R.id.btn_code, backend.store(), PHONE));
        click(forget, R.id.btn_change_pwd);
        Activity reset = open(screen(RESET), started(forget));
        type(reset, R.id.et_password, "new456");
        type(reset, R.id.et_confirm_password, "new456");
        click(reset, R.id.btn_reset_password);

        login = open(screen(LOGIN), started(reset));
        type(login, R.id.et_password, "abc123");
        click(login, R.id.btn_login);
        SigninFlow.toast("密码错误");
        type(login, R.id.et_password, "new456");
        click(login, R.id.btn_login);
        assertDoctorSelection(started(login));
    }
}
