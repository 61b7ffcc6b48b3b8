/*
 * Covers two sign-up paths. One registers from the login screen with an SMS code from the backend
 * store. The other binds a phone on the certification screen, and the server refuses it.
 * register() reaches the sign-up screen by tapping the login screen's register link and opening
 * the activity that tap started. Codes come from SignedIn.requestCode, which is given the store
 * and the phone, so the code the backend recorded can be typed in.
 */
package com.lanvavik.zero.patient.biz.register;

import static com.lanvavik.zero.patient.Screens.click;
import static com.lanvavik.zero.patient.SignedIn.requestCode;
import static com.lanvavik.zero.patient.Screens.started;
import static com.lanvavik.zero.patient.Screens.toast;
import static com.lanvavik.zero.patient.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.CheckBox;

import com.lanvavik.zero.patient.activity.DoctorSelectInfoActivity;
import com.lanvavik.zero.common.util.DigestUtil;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.biz.register.certified.CertifiedActivity;
import com.lanvavik.zero.patient.SignedIn;
import com.netease.nim.uikit.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendRule;

/** Register from the login screen with an SMS code; binding a phone after WeChat (refused). */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * One phone number for both tests; each test has its own backend, so the number is
     * unregistered when each test starts.
     */
    private static final String PHONE = "13800000002";

    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Launches the login screen, taps its register link and opens the started intent as a live
     * activity. It can be called twice in one test to get a fresh sign-up screen.
     */
    private Activity register() {
        Activity login = Screens.launch();
        click(login, R.id.tv_register);
        return Screens.open(started(login));
    }

    @Test
    public void newUserRegistersWithCodeAndGoesToDoctorSelection() {
        Activity register = register();
        type(register, R.id.et_phone, PHONE);
        // The code comes from requestCode, given the code button, the store and the phone, and is
        // typed into the code field as a user would type it.
        type(register, R.id.et_code, requestCode(register, R.id.tv_code, backend.store(), PHONE));
        type(register, R.id.et_password, "abc123");
        ((CheckBox) register.findViewById(R.id.cb_privacy)).setChecked(true);
        click(register, R.id.b_register);
        assertEquals(DoctorSelectInfoActivity.class.getName(), started(register).getComponent().getClassName());
        // The stored password is compared with DigestUtil's MD5 hash of the typed one, so the
        // server must keep the hash and not the plain text.
        assertEquals(DigestUtil.hashString("abc123", "MD5"), backend.store().accountByPhone(PHONE).password);

        // the phone is taken now: no second code is sent for it
        backend.store().smsCodes.clear();
        register = register();
        type(register, R.id.et_phone, PHONE);
        click(register, R.id.tv_code);
        toast(register.getString(R.string.register_already));
        assertNull(backend.store().smsCodes.get(PHONE));
    }

    /** Only a WeChat sign-in opens this screen, and WeChat is a stand-in that signs nobody in: opened directly. */
    @Test
    public void weChatBindingIsRefusedByTheServer() {
        // Built directly with Robolectric.setupActivity, with no sign-in leading to it.
        Activity certified = Robolectric.setupActivity(CertifiedActivity.class);
        type(certified, R.id.et_phone, PHONE);
        type(certified, R.id.et_code, requestCode(certified, R.id.tv_code, backend.store(), PHONE));
        ((CheckBox) certified.findViewById(R.id.cb_privacy)).setChecked(true);
        click(certified, R.id.btn_register);
        toast("微信绑定不可用");
        // A null account for the phone shows that the refused binding created no account.
        assertNull(backend.store().accountByPhone(PHONE));
    }
}
