/*
 * Checks the launcher's login screen under Robolectric: password and SMS-code sign-in both reach
 * MainActivityV2, wrong input gives toasts, and two screen details hold (the password eye, and the
 * phone kept across the agreement screen). Each test creates the account it needs through
 * account(), then drives the screen with the Screens helpers that type, click and read toasts.
 */
package com.lanvavik.zero.patient.biz.login;

import static com.lanvavik.zero.patient.SignedIn.agreeFirstLogin;
import static com.lanvavik.zero.patient.Screens.click;
import static com.lanvavik.zero.patient.SignedIn.requestCode;
import static com.lanvavik.zero.patient.Screens.started;
import static com.lanvavik.zero.patient.Screens.toast;
import static com.lanvavik.zero.patient.Screens.type;
import static com.lanvavik.zero.patient.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.lanvavik.zero.patient.biz.main.MainActivityV2;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.SignedIn;
import com.netease.nim.uikit.R;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.BackendRule;
import stubs.backend.SigninEndpoints;
import stubs.backend.Store;

/** The launcher's login screen signs in with the password or an SMS code; refusals; WeChat (a stand-in, not installed). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "13800000001";

    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Creates the account with its password and a doctor link map; the returned record shows
     * whether a token was issued.
     */
    private Store.Account account() {
        Store.Account a = SignedIn.account(backend.store(), PHONE, "abc123");
        a.doctor = Collections.singletonMap("lanvavikId", 2001);
        return a;
    }

    @Test
    public void passwordLoginFromTheLauncherOpensTheMainScreen() {
        Store.Account a = account();
        Activity login = Screens.launch();
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_password, "abc123");
        click(login, R.id.btn_login);
        agreeFirstLogin();
        assertEquals(MainActivityV2.class.getName(), started(login).getComponent().getClassName());
        // The login log is written asynchronously, so the test polls until it holds exactly one
        // entry, whose operator is the account id.
        until("the login log", () -> SigninEndpoints.loginLog(backend.store()).size() == 1);
        assertEquals(String.valueOf(a.id), SigninEndpoints.loginLog(backend.store()).get(0).get("operator"));
    }

    @Test
    public void codeLoginTakesOnlyTheCodeSent() {
        account();
        Activity login = Screens.launch();
        click(login, R.id.tv_login);
        type(login, R.id.et_code_phone, PHONE);
        String code = requestCode(login, R.id.btn_code, backend.store(), PHONE);
        // Picks a code that surely differs from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        type(login, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.btn_login_code);
        toast("验证码错误");
        // After the refusal, the real code typed into the same field still signs in.
        type(login, R.id.et_code, code);
        click(login, R.id.btn_login_code);
        agreeFirstLogin();
        assertEquals(MainActivityV2.class.getName(), started(login).getComponent().getClassName());
    }

    @Test
    public void refusals() {
        Store.Account a = account();
        Activity login = Screens.launch();
        // With nothing typed, the empty-phone message comes first.
        click(login, R.id.btn_login);
        toast(login.getString(R.string.empty_phone));
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_password, "wrong1");
        click(login, R.id.btn_login);
        toast("密码错误");
        // Only the phone changes and the wrong password stays typed, so the unregistered-number
        // message is what shows.
        type(login, R.id.et_phone, "13900000009");
        click(login, R.id.btn_login);
        toast("该手机号未注册");
        click(login, R.id.ll_wechat_login);
        toast(login.getString(R.string.wx_no_install));
        // None of the refusals gave the account a token.
        assertNull(a.token);
    }

    @Test
    public void theEyeRevealsThePasswordOnTheFirstTapAndHidesItOnTheNext() {
        Activity login = Screens.launch();
        EditText password = login.findViewById(R.id.et_password);
        // The first tap removes the password transformation; the second puts it back.
        click(login, R.id.iv_eye);
        assertTrue(!(password.getTransformationMethod() instanceof PasswordTransformationMethod));
        click(login, R.id.iv_eye);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void aPhoneTypedBeforeOpeningTheAgreementIsStillThereOnReturn() {
        ActivityController<LoginActivityV2> login = Robolectric.buildActivity(LoginActivityV2.class).setup();
        type(login.get(), R.id.et_phone, PHONE);
        click(login.get(), R.id.tv_agreement);
        // Leaving for the agreement and coming back runs pause, stop, restart and resume on the
        // same instance, so the typed field must survive.
        login.pause().stop().restart().resume();
        assertEquals(PHONE, ((EditText) login.get().findViewById(R.id.et_phone)).getText().toString());
    }
}
