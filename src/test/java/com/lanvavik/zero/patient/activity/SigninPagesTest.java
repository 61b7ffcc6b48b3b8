/*
 * Starts at the login screen through Screens.launch. The first test opens RecoveryActivity
 * directly by intent, checks its two server rows and turns off the certificate check. The page
 * helper clicks a login link, opens the started screen and returns its toolbar title, a space and
 * the URL last loaded by the WebView inside wv_container, so one assertion checks both the title
 * and the address.
 */
package com.lanvavik.zero.patient.activity;

import static com.lanvavik.zero.patient.Screens.click;
import static com.lanvavik.zero.patient.Screens.started;
import static com.lanvavik.zero.patient.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.Screens;
import com.netease.nim.uikit.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendRule;

/** The server environments (the login screen hides their entry); the agreement and privacy pages (opened from the login screen). */
@RunWith(RobolectricTestRunner.class)
public class SigninPagesTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void environmentListShowsTheAppsServersAndTogglesTheCertificateCheck() {
        Activity login = Screens.launch();
        // the login screen hides its environments entry on every resume: no user reaches the page, opened here by name
        assertFalse(login.findViewById(R.id.tv_environment).isShown());
        Activity recovery = Screens.open(new Intent(login, RecoveryActivity.class));
        RecyclerView list = recovery.findViewById(R.id.rv_en);
        // The list is measured and laid out by hand at 1080 by 1920 so its rows exist as child
        // views; without this, getChildAt would have no rows to return.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("http://127.0.0.1:8080/",
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_address)).getText().toString());
        // The second row's checkbox controls the certificate check; the prefs read below falls
        // back to true, so false proves the click stored a change.
        list.getChildAt(1).findViewById(R.id.cb).performClick();
        // Runs the queued main-thread work, so the click's effect is stored before the prefs are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PrefsUtil.get(recovery, "ssl_check_trusted", true));
        toast("重启APP后生效！");
    }

    /** The page a link of the login screen opens: its title and the address it loads. */
    private static String page(Activity login, int link) {
        click(login, link);
        Activity screen = Screens.open(started(login));
        // The WebView is taken as the container's first child.
        WebView page = (WebView) ((ViewGroup) screen.findViewById(R.id.wv_container)).getChildAt(0);
        return ((TextView) screen.findViewById(R.id.toolbar_title)).getText() + " " + shadowOf(page).getLastLoadedUrl();
    }

    @Test
    public void privacyAndAgreementPages() {
        Activity login = Screens.launch();
        assertEquals("隐私政策 http://agreement.example/agreement-privacy.html", page(login, R.id.tv_privacy));
        assertEquals("用户协议 http://agreement.example/agreement.html", page(login, R.id.tv_agreement));
    }
}
