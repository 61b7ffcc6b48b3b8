package com.lanvavik.zero.patient.activity;

import static com.lanvavik.zero.patient.Screens.click;
import static com.lanvavik.zero.patient.Screens.started;
import static com.lanvavik.zero.patient.Screens.toast;
import static com.lanvavik.zero.patient.Screens.type;
import static com.lanvavik.zero.patient.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lanvavik.zero.common.util.DigestUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.biz.login.LoginActivityV2;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendRule;
import stubs.backend.Store;

/**
 * Settings, from the me tab: a wrong old password is refused by the server, the right one
 * changes it; the about screen shows its rows; logging out (confirmed) clears the session and opens
 * the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePwdActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void aWrongOldPasswordIsRefusedAndTheRightOneChangesIt() {
        Screens.launch();
        Store.Account account = SignedIn.as(backend.store());
        // as() leaves the password unset, so the old password is set here as the MD5 hash the
        // server compares against.
        account.password = DigestUtil.hashString("oldpass1", "MD5");
        // The account is already signed in by as() at this point, so the activity is set up
        // directly here instead of through SignedIn.main.
        MainActivityV2 main = Robolectric.setupActivity(MainActivityV2.class);
        // Tab 4 is the me tab, which holds the settings entry.
        Screens.tab(main, 4);
        click(main, R.id.tv_setting);
        Activity settings = Screens.open(started(main));
        // the about screen shows its three rows
        Activity about = Screens.click(settings, settings.findViewById(R.id.btn_about));
        for (int id : new int[] {R.id.tv_phone, R.id.tv_website, R.id.tv_copyright}) {
            // Each row must be tappable and must show some text. An empty row fails.
            assertFalse(((TextView) Screens.tappable(about.findViewById(id))).getText().toString().isEmpty());
        }
        click(settings, R.id.btn_change_pwd);
        Activity screen = Screens.open(started(settings));

        submit(screen, "wrongpass", "newpass1");
        // The server refuses the wrong old password. The screen shows its message and stays open
        // for another try.
        toast("原密码错误");
        assertFalse(screen.isFinishing());
        submit(screen, "oldpass1", "newpass1");
        until("the screen closes", screen::isFinishing);
        // After the change, the store holds the MD5 of the new password, so a later login has to
        // use "newpass1".
        assertEquals(DigestUtil.hashString("newpass1", "MD5"), account.password);
        toast(screen.getString(R.string.modify_password_success));

        click(settings, R.id.btn_logout);
        // btn_next confirms logout in the confirmation dialog. Without this tap, nothing is
        // started.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_next).performClick();
        Intent login = started(settings);
        assertEquals(LoginActivityV2.class.getName(), login.getComponent().getClassName());
        // The login screen is given the phone number, so the account field can be prefilled.
        assertEquals(SignedIn.PHONE, login.getStringExtra("account"));
        assertNull(PrefsUtil.getString(settings, "key_user_system_token"));
    }

    /**
     * The new password is typed into both fields, so the server's check of the old password is the
     * only thing that can refuse the change.
     */
    private static void submit(Activity screen, String old, String now) {
        type(screen, R.id.et_original_password, old);
        type(screen, R.id.et_password, now);
        type(screen, R.id.et_confirm_password, now);
        click(screen, R.id.btn_reset_pwd);
    }
}
