package com.lanvavik.zero.patient.biz.login;

import static com.lanvavik.zero.patient.biz.login.SigninFlow.DOCTOR_INFO;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.LOGIN;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.MAIN;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.open;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.screen;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.agreeFirstLogin;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.click;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.requestCode;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.started;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.toast;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.type;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.netease.nim.uikit.R;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendRule;
import stubs.backend.SigninEndpoints;
import stubs.backend.Store;

/** Job 4: login with password, with an SMS code, and WeChat (refused: WeChat is a stand-in). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "13800000001";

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

    private Store.Account account(String password) {
        return SigninFlow.account(backend.store(), PHONE, password);
    }

    @Test
    public void passwordLoginWithoutDoctorGoesToDoctorSelection() {
        Store.Account a = account("abc123");
        Activity login = open(screen(LOGIN));
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_password, "abc123");
        click(login, R.id.btn_login);
        agreeFirstLogin();
        Intent next = started(login);
        assertEquals(DOCTOR_INFO, next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("type", 0));
        until("the login log", () -> SigninEndpoints.loginLog(backend.store()).size() == 1);
        assertEquals(String.valueOf(a.id), SigninEndpoints.loginLog(backend.store()).get(0).get("operator"));
    }

    @Test
    public void codeLoginWithDoctorGoesToMainScreen() {
        Store.Account a = account("abc123");
        a.doctor = Collections.singletonMap("lanvavikId", 7);
        Activity login = open(screen(LOGIN));
        click(login, R.id.tv_login);
        type(login, R.id.et_code_phone, PHONE);
        type(login, R.id.et_code, requestCode(login, R.id.btn_code, backend.store(), PHONE));
        click(login, R.id.btn_login_code);
        agreeFirstLogin();
        assertEquals(MAIN, started(login).getComponent().getClassName());
    }

    @Test
    public void wrongPasswordAndUnknownPhoneAreRefusedWithTheServersMessage() {
        account("abc123");
        Activity login = open(screen(LOGIN));
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_password, "wrong1");
        click(login, R.id.btn_login);
        toast("密码错误");
        type(login, R.id.et_phone, "13900000009");
        click(login, R.id.btn_login);
        toast("该手机号未注册");
    }

    @Test
    public void codeThatDoesNotMatchIsRefused() {
        account("abc123");
        Activity login = open(screen(LOGIN));
        click(login, R.id.tv_login);
        type(login, R.id.et_code_phone, PHONE);
        String code = requestCode(login, R.id.btn_code, backend.store(), PHONE);
        type(login, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.btn_login_code);
        toast("验证码错误");
    }

    @Test
    public void emptyPhoneOrPasswordIsCaughtBeforeAnyRequest() {
        Store.Account a = account("abc123");
        Activity login = open(screen(LOGIN));
        click(login, R.id.btn_login);
        toast(login.getString(R.string.empty_phone));
        type(login, R.id.et_phone, PHONE);
        click(login, R.id.btn_login);
        toast(login.getString(R.string.empty_password));
        assertNull(a.token);
    }

    @Test
    public void weChatSignInIsRefused() {
        Activity login = open(screen(LOGIN));
        click(login, R.id.ll_wechat_login);
        toast(login.getString(R.string.wx_no_install));
    }
}
