package com.lanvavik.zero.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.billy.cc.core.component.b_2;
import com.billy.cc.core.component.e_2;
import com.lanvavik.zero.common.util.PrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The CC calls the app makes: common/logout (MainPresenterImpl, TokenValidInterceptor) and a missing component. */
@RunWith(RobolectricTestRunner.class)
public class CommonComponentTest {

    @Test
    public void logoutClearsTheSessionAndRestartsAtTheLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        PrefsUtil.put(app, "key_user_system_token", "token-1");
        PrefsUtil.put(app, "key_user_id", "7");

        e_2 result = b_2.c("common").b("logout").a().c();

        assertTrue(result.e());
        assertNull(PrefsUtil.getString(app, "key_user_system_token"));
        assertNull(PrefsUtil.getString(app, "key_user_id"));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }

    @Test
    public void aComponentNobodyRegisteredAnswersFailure() {
        e_2 result = b_2.c("doctor").b("doctor_info").a().c();

        assertFalse(result.e());
        assertNull(result.b("hospital"));
    }
}
