/*
 * Walks the forgotten-password flow through three screens, each opened from the intent the
 * previous one started. A wrong code is refused first, then the right code is accepted. Mismatched
 * passwords are refused before the reset finally goes through. The stored account is checked
 * directly: its password must hold the MD5 hash of the new password, and its token must be set
 * after logging in again.
 */
package com.lanvavik.zero.patient.biz.forget;

import static com.lanvavik.zero.patient.Screens.click;
import static com.lanvavik.zero.patient.SignedIn.requestCode;
import static com.lanvavik.zero.patient.Screens.started;
import static com.lanvavik.zero.patient.Screens.toast;
import static com.lanvavik.zero.patient.Screens.type;
import static com.lanvavik.zero.patient.Screens.until;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.lanvavik.zero.patient.biz.login.LoginActivityV2;
import com.lanvavik.zero.common.util.DigestUtil;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.SignedIn;
import com.netease.nim.uikit.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendRule;
import stubs.backend.Store;

/** From the login screen, forgotten password, reset with an SMS code, then login with the new password. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {
    private static final String PHONE = "13800000003";

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void passwordIsResetWithCodeAndTheNewOneLogsIn() {
        // The backend account with the old password. a is the live record that the later asserts
        // read.
        Store.Account a = SignedIn.account(backend.store(), PHONE, "old123");
        Activity login = Screens.launch();
        click(login, R.id.toolbar_right);
        Activity forget = Screens.open(started(login));
        type(forget, R.id.et_code_phone, PHONE);
        String code = requestCode(forget, R.id.btn_code, backend.store(), PHONE);
        // Always a code other than the one sent: "111111" when the sent code is "000000", and
        // "000000" otherwise.
        type(forget, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(forget, R.id.btn_change_pwd);
        // The backend's refusal text appears as a toast.
        toast("验证码错误");
        type(forget, R.id.et_code, code);
        click(forget, R.id.btn_change_pwd);

        Activity reset = Screens.open(started(forget));
        type(reset, R.id.et_password, "new123");
        // The confirmation differs from the password, so the reset screen shows its warning
        // dialog.
        type(reset, R.id.et_confirm_password, "new124");
        click(reset, R.id.btn_reset_password);
        until("the warning", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Dismissing the dialog lets the reset screen be used again.
        ShadowDialog.getLatestDialog().dismiss();
        type(reset, R.id.et_confirm_password, "new123");
        click(reset, R.id.btn_reset_password);
        Intent back = started(reset);
        assertEquals(LoginActivityV2.class.getName(), back.getComponent().getClassName());
        // The store holds the MD5 hash of the new password, not the plain text.
        assertEquals(DigestUtil.hashString("new123", "MD5"), a.password);

        // The login screen the reset started. The account's token becoming non-null shows the new
        // password worked.
        login = Screens.open(back);
        type(login, R.id.et_password, "new123");
        click(login, R.id.btn_login);
        until("signed in", () -> a.token != null);
    }
}
