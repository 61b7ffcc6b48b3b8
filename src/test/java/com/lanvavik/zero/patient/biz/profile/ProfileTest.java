package com.lanvavik.zero.patient.biz.profile;

import static com.lanvavik.zero.patient.Screens.click;
import static com.lanvavik.zero.patient.Screens.started;
import static com.lanvavik.zero.patient.Screens.until;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendRule;

/** Job 36: the me tab's profile: sex and place are saved to the server and come back on the me tab's next refresh. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void aSavedProfileComesBackFromTheServer() {
        Screens.launch();
        SignedIn.as(backend.store());
        ActivityController<MainActivityV2> back = Robolectric.buildActivity(MainActivityV2.class).setup();
        MainActivityV2 main = back.get();
        Screens.tab(main, 4);
        until("the me tab's profile", () -> "0".equals(user().usex));
        click(main, R.id.iv_edit);
        Activity profile = Screens.open(started(main));
        click(profile, R.id.rb_female);
        click(profile, R.id.ll_location);
        Dialog places = ShadowDialog.getLatestDialog();
        button(places.getWindow().getDecorView(), places.getContext().getString(android.R.string.ok)).performClick();
        click(profile, R.id.btn_ok);
        until("saved", profile::isFinishing);

        // back on the main screen, the me tab refreshes
        back.pause().resume();
        until("the saved profile", () -> "2".equals(user().usex));
        assertEquals("北京市", user().provinces);
        assertEquals("北京市", user().city);
    }

    private static User user() {
        return DbManager.getInstance().openDatabase(SignedIn.PHONE).queryById(SignedIn.PHONE, User.class);
    }

    private static View button(View v, String text) {
        if (v instanceof Button && text.contentEquals(((Button) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = button(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
