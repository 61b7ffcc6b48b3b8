package com.lanvavik.zero.patient.biz.forget;

import static com.lanvavik.zero.patient.biz.login.SigninFlow.FORGET;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.LOGIN;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.RESET;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.open;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.screen;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.click;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.requestCode;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.started;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.toast;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.type;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.until;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.lanvavik.zero.common.util.DigestUtil;
import com.lanvavik.zero.patient.biz.login.SigninFlow;
import com.netease.nim.uikit.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendRule;
import stubs.backend.Store;

/** Job 7: forgotten password, reset with an SMS code, then login with the new password. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {
    private static final String PHONE = "13800000003";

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

    private Store.Account account() {
        return SigninFlow.account(backend.store(), PHONE, "old123");
    }

    @Test
    public void passwordIsResetWithCodeAndTheNewOneLogsIn() {
        Store.Account a = account();
        Activity forget = open(screen(FORGET));
        type(forget, R.id.et_code_phone, PHONE);
        type(forget, R.id.et_code, requestCode(forget, R.id.btn_code, backend.store(), PHONE));
        click(forget, R.id.btn_change_pwd);
        Intent reset = started(forget);
        assertEquals(RESET, reset.getComponent().getClassName());

        Activity resetPwd = open(screen(RESET), reset);
        type(resetPwd, R.id.et_password, "new123");
        type(resetPwd, R.id.et_confirm_password, "new123");
        click(resetPwd, R.id.btn_reset_password);
        Intent login = started(resetPwd);
        assertEquals(LOGIN, login.getComponent().getClassName());
        assertEquals(DigestUtil.hashString("new123", "MD5"), a.password);

        Activity loginScreen = open(screen(LOGIN), login);
        type(loginScreen, R.id.et_password, "new123");
        click(loginScreen, R.id.btn_login);
        until("signed in", () -> a.token != null);
    }

    @Test
    public void codeThatDoesNotMatchIsRefused() {
        account();
        Activity forget = open(screen(FORGET));
        type(forget, R.id.et_code_phone, PHONE);
        String code = requestCode(forget, R.id.btn_code, backend.store(), PHONE);
        type(forget, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(forget, R.id.btn_change_pwd);
        toast("验证码错误");
    }

    @Test
    public void differentPasswordsAreCaughtByTheScreen() {
        Store.Account a = account();
        Intent intent = new Intent().putExtra("phone", PHONE).putExtra("code", "123456");
        Activity resetPwd = open(screen(RESET), intent);
        type(resetPwd, R.id.et_password, "new123");
        type(resetPwd, R.id.et_confirm_password, "new124");
        click(resetPwd, R.id.btn_reset_password);
        until("the warning", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(DigestUtil.hashString("old123", "MD5"), a.password);
    }
}
