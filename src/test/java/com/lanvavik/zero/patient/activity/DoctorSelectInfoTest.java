/*
 * Follows a first login for an account with no doctor. Login and the first-login agreement lead to
 * the doctor info screen, then to the doctor selector with type 1. A city is picked, with its
 * result handed back by hand, and the first doctor is opened and applied to, which opens the main
 * screen. A second login then goes straight to the main screen, with no agreement step.
 */
package com.lanvavik.zero.patient.activity;

import static com.lanvavik.zero.patient.SignedIn.agreeFirstLogin;
import static com.lanvavik.zero.patient.Screens.click;
import static com.lanvavik.zero.patient.Screens.started;
import static com.lanvavik.zero.patient.Screens.type;
import static com.lanvavik.zero.patient.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvavik.zero.patient.biz.main.MainActivityV2;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.SignedIn;
import com.netease.nim.uikit.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendRule;
import stubs.backend.Store;

/**
 * A login without a doctor goes to choosing one: the doctor list (a city picked, as this
 * host has no location fix), a doctor's page binds them, and the main screen opens; from then on
 * the login goes straight to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorSelectInfoTest {
    /**
     * This phone is different from SignedIn.PHONE, so this account starts out unknown on this
     * device.
     */
    private static final String PHONE = "13800000004";

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void loginWithoutDoctorLeadsToTheDoctorList() {
        // The account exists only on the backend. The login screen has to sign in to it.
        Store.Account a = SignedIn.account(backend.store(), PHONE, "abc123");
        Activity login = Screens.launch();
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_password, "abc123");
        click(login, R.id.btn_login);
        // The agreement must come before the next screen starts. started(login) is read only after
        // agreeing.
        agreeFirstLogin();
        Intent intent = started(login);
        assertEquals(DoctorSelectInfoActivity.class.getName(), intent.getComponent().getClassName());
        Activity info = Screens.open(intent);
        click(info, R.id.btn_next);
        Intent next = started(info);
        assertEquals(DoctorSelectorActivity.class.getName(), next.getComponent().getClassName());
        // Type 1 is the extra the info screen passes to the selector.
        assertEquals(1, next.getIntExtra("type", 0));

        // The permission is granted before the selector opens. With no location fix, the city
        // still has to be picked by hand.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity selector = Screens.open(next);
        click(selector, R.id.toolbar_title);
        Intent pickCity = started(selector);
        Activity cities = Screens.open(pickCity);
        laidOut(cities, R.id.rv_right).getChildAt(0).performClick();
        // The city list's result intent is passed back to the selector by hand, as RESULT_OK, so
        // the selector loads that city's doctors.
        shadowOf(selector).receiveResult(pickCity, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        until("the city's doctors", () -> laidOut(selector, R.id.rv_doctors).getChildCount() > 0);
        laidOut(selector, R.id.rv_doctors).getChildAt(0).performClick();
        Activity profile = Screens.open(started(selector));
        until("the doctor's page", () -> ((TextView) profile.findViewById(R.id.tv_doctor_name)).length() > 0);
        click(profile, R.id.btn_apply_doctor);
        assertEquals(MainActivityV2.class.getName(), started(profile).getComponent().getClassName());
        // The token is set by the login above, not by account(), which leaves it null.
        assertNotNull(a.token);

        login = Screens.launch();
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_password, "abc123");
        click(login, R.id.btn_login);
        // Once a doctor is bound, the second login goes straight to the main screen, with no
        // agreement and no doctor choice.
        assertEquals(MainActivityV2.class.getName(), started(login).getComponent().getClassName());
    }

    /**
     * The list is measured and laid out at 480×800 so the RecyclerView creates its child views.
     * Before that, getChildAt(0) has nothing to return.
     */
    private static RecyclerView laidOut(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }
}
