package com.lanvavik.zero.patient.biz.register;

import static com.lanvavik.zero.patient.biz.login.SigninFlow.CERTIFIED;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.DOCTOR_INFO;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.REGISTER;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.open;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.screen;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.click;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.requestCode;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.started;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.toast;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.widget.CheckBox;

import com.lanvavik.zero.common.util.DigestUtil;
import com.lanvavik.zero.patient.biz.login.SigninFlow;
import com.netease.nim.uikit.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendRule;
import stubs.backend.Store;

/** Job 5: register with an SMS code; job 6: binding a phone after WeChat (refused). */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private static final String PHONE = "13800000002";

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

    @Test
    public void newUserRegistersWithCodeAndGoesToDoctorSelection() {
        Activity register = open(screen(REGISTER));
        type(register, R.id.et_phone, PHONE);
        type(register, R.id.et_code, requestCode(register, R.id.tv_code, backend.store(), PHONE));
        type(register, R.id.et_password, "abc123");
        ((CheckBox) register.findViewById(R.id.cb_privacy)).setChecked(true);
        click(register, R.id.b_register);
        assertEquals(DOCTOR_INFO, started(register).getComponent().getClassName());
        Store.Account a = backend.store().accountByPhone(PHONE);
        assertNotNull(a);
        assertEquals(DigestUtil.hashString("abc123", "MD5"), a.password);
    }

    @Test
    public void registeringAnExistingPhoneIsRefused() {
        SigninFlow.account(backend.store(), PHONE, "abc123");
        Activity register = open(screen(REGISTER));
        type(register, R.id.et_phone, PHONE);
        click(register, R.id.tv_code);
        toast(register.getString(R.string.register_already));
        assertFalse(backend.store().smsCodes.containsKey(PHONE));
    }

    @Test
    public void weChatBindingIsRefusedByTheServer() {
        Activity certified = open(screen(CERTIFIED));
        type(certified, R.id.et_phone, PHONE);
        type(certified, R.id.et_code, requestCode(certified, R.id.tv_code, backend.store(), PHONE));
        ((CheckBox) certified.findViewById(R.id.cb_privacy)).setChecked(true);
        click(certified, R.id.btn_register);
        toast("微信绑定不可用");
        assertEquals(null, backend.store().accountByPhone(PHONE));
    }
}
