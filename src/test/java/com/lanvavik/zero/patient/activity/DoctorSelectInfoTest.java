package com.lanvavik.zero.patient.activity;

import static com.lanvavik.zero.patient.biz.login.SigninFlow.DOCTOR_INFO;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.DOCTOR_LIST;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.LOGIN;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.open;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.screen;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.account;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.click;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.login;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.started;
import static com.lanvavik.zero.patient.biz.login.SigninFlow.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.lanvavik.zero.patient.biz.login.SigninFlow;
import com.netease.nim.uikit.R;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendRule;
import stubs.backend.Store;

/** Job 11: after signing in without a doctor, on to choosing one. */
@RunWith(RobolectricTestRunner.class)
public class DoctorSelectInfoTest {
    private static final String PHONE = "13800000004";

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
    public void nextGoesToTheDoctorListUnlessADoctorWasBoundMeanwhile() {
        Store.Account a = account(backend.store(), PHONE, "abc123");
        Intent intent = login(PHONE, "abc123");
        Activity info = open(screen(DOCTOR_INFO), intent);
        click(info, R.id.btn_next);
        Intent next = started(info);
        assertEquals(DOCTOR_LIST, next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));

        a.doctor = Collections.singletonMap("lanvavikId", 7);
        click(info, R.id.btn_next);
        assertEquals(LOGIN, started(info).getComponent().getClassName());
    }

    @Test
    public void afterUnbindingBackIsRefusedUntilADoctorIsChosen() {
        Activity info = open(screen(DOCTOR_INFO));
        info.onBackPressed();
        toast(info.getString(R.string.please_select_doctor));
        assertFalse(info.isFinishing());
    }
}
