package com.lanvavik.zero.patient.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.lanvavik.zero.common.util.DigestUtil;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendRule;
import stubs.backend.Store;

/** Job 40 (settings: change password): a wrong old password is refused by the server; the right one changes it. */
@RunWith(RobolectricTestRunner.class)
public class ChangePwdActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();
    private Store.Account account;

    @Test
    public void aWrongOldPasswordIsRefusedAndTheRightOneChangesIt() {
        account = SignedIn.as(backend.store());
        account.password = DigestUtil.hashString("oldpass1", "MD5");
        MainActivityV2 main = SignedIn.main(4);
        SettingsActivity settings = (SettingsActivity) Screens.click(main, Screens.tab(main).findViewById(R.id.tv_setting));
        ChangePwdActivity screen = (ChangePwdActivity) Screens.click(settings, settings.findViewById(R.id.btn_change_pwd));
        String before = account.password;

        submit(screen, "wrongpass", "newpass1");
        assertTrue(Screens.idleUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(before, account.password);
        assertFalse(screen.isFinishing());

        submit(screen, "oldpass1", "newpass1");
        assertTrue(Screens.idleUntil(screen::isFinishing, 5000));
        assertEquals(DigestUtil.hashString("newpass1", "MD5"), account.password);
        assertEquals(screen.getString(R.string.modify_password_success), ShadowToast.getTextOfLatestToast());
    }

    private void submit(ChangePwdActivity screen, String old, String now) {
        ((EditText) screen.findViewById(R.id.et_original_password)).setText(old);
        ((EditText) screen.findViewById(R.id.et_password)).setText(now);
        ((EditText) screen.findViewById(R.id.et_confirm_password)).setText(now);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_reset_pwd).performClick();
    }
}
