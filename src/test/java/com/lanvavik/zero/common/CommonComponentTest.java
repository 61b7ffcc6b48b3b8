package com.lanvavik.zero.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;
import com.lanvavik.zero.patient.biz.welcome.WelcomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendRule;
import stubs.backend.Store;

import rx.Observable;

/**
 * Every request's base URL comes from the common component's httpInfo; when the server
 * no longer takes the stored token, TokenValidInterceptor calls its logout, which clears the
 * session and starts the app again at its launcher, with a toast that the login has lapsed.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonComponentTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void aRejectedTokenEndsTheSessionAndRestartsAtTheLauncher() {
        Screens.launch();
        Store.Account a = SignedIn.as(backend.store());
        // signed in elsewhere: the server holds another token now
        a.token = "token-elsewhere";
        Application app = RuntimeEnvironment.getApplication();
        // the me tab asks for the patient's profile (a V3 call)
        Screens.tab(Robolectric.setupActivity(MainActivityV2.class), 4);
        Intent[] restart = new Intent[1];
        assertTrue(Screens.idleUntil(() -> {
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (WelcomeActivity.class.getName().equals(next.getComponent().getClassName())) {
                    restart[0] = next;
                }
            }
            return restart[0] != null;
        }, 15000));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart[0].getFlags());
        assertNull(PrefsUtil.getString(app, "key_user_system_token"));
        assertTrue(Screens.idleUntil(() -> ShadowToast.showedToast("登录已失效，请重新登录"), 5000));
    }

    @Test
    public void cancellingTheLoadingDialogWithBackEndsItsRequest() {
        Activity screen = Robolectric.setupActivity(Activity.class);
        ProgressSubscriber<Object> request = new ProgressSubscriber<Object>(screen, "loading", true) {
            @Override public void onNext(Object o) {
            }
        };
        Observable.never().subscribe(request);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().onBackPressed();
        assertTrue(Screens.idleUntil(request::isUnsubscribed, 2000));
    }
}
