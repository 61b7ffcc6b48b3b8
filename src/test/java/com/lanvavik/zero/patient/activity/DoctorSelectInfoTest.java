package com.lanvavik.zero.patient.activity;

import static com.lanvavik.zero.patient.biz.login.SigninFlow.DOCTOR_INFO;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.DOCTOR_LIST;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.LOGIN;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.agreeFirstLogin;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.click;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.started;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.biz.login.SigninFlow;
import com.netease.nim.uikit.R;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendRule;
import stubs.backend.Store;

/** Job 11: a login without a doctor goes to choosing one; next opens the doctor list unless one was bound meanwhile. */
@RunWith(RobolectricTestRunner.class)
public class DoctorSelectInfoTest {
    private static final String PHONE = "13800000004";

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void loginWithoutDoctorLeadsToTheDoctorList() {
        Store.Account a = SigninFlow.account(backend.store(), PHONE, "abc123");
        Activity login = Screens.launch();
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_password, "abc123");
        click(login, R.id.btn_login);
        agreeFirstLogin();
        Intent intent = started(login);
        assertEquals(DOCTOR_INFO, intent.getComponent().getClassName());
        Activity info = Screens.open(intent);
        click(info, R.id.btn_next);
        Intent next = started(info);
        assertEquals(DOCTOR_LIST, next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));

        a.doctor = Collections.singletonMap("lanvavikId", 2001);
        click(info, R.id.btn_next);
        assertEquals(LOGIN, started(info).getComponent().getClassName());
    }
}
