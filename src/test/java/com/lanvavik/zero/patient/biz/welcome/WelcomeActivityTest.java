/*
 * Runs the launcher against the backend stub. A first start loads the regions and the dictionary,
 * opens the guide and then the login. A later start goes straight to the login. With the backend
 * stopped, the launcher shows a dialog whose positive button retries once the backend is back.
 * Storage and phone-state permissions are granted on the shadow application before each test.
 */
package com.lanvavik.zero.patient.biz.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.PatientApplication;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.api.entity.RegionsEntity;
import com.lanvavik.zero.patient.util.RegionLoader;
import com.lanvavik.zero.patient.biz.login.LoginActivityV2;
import com.lanvavik.zero.patient.biz.setup.SetupWelcomeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendRule;

/** The application starts, the launcher loads its data and opens the guide or the login. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Before
    public void grant() {
        // Granted before any activity is built, so the launcher finds the permissions already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void applicationStartsToTheEnd() {
        PatientApplication app = (PatientApplication) RuntimeEnvironment.getApplication();
        // The static instance must be the same object Robolectric created as the application, and
        // its location service must be set up.
        assertSame(app, PatientApplication.getInstance());
        assertNotNull(app.locationService);
    }

    @Test
    public void firstLaunchShowsTheGuideThenTheLogin() {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Waits up to 10000 for the launcher to start its next screen; on a first launch that must
        // be the guide, and the launcher itself finishes.
        Intent next = Screens.nextStarted(welcome, 10000);
        assertEquals(SetupWelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        // what the launcher saved: the region tree and the dictionary's version
        RegionsEntity.CityEntity city = new RegionLoader().loadRegions(welcome).get(0).cityList.get(0);
        assertEquals("第一人民医院", city.hospitalList.get(0).name);
        assertEquals("神经内科", city.hospitalList.get(0).departmentList.get(0).name);
        // -1 is returned when the key is absent, so a match with the store's dictionary version
        // shows the launcher saved it.
        assertEquals(backend.store().dictionaryVersion, (int) PrefsUtil.get(welcome, "dictionary_version", -1));

        Activity guide = Screens.open(next);
        ViewPager pager = guide.findViewById(R.id.view_pager);
        View start = guide.findViewById(R.id.tv_start);
        // The start button stays invisible until the pager reaches its last page; jumping there
        // with smooth scroll off makes it visible at once.
        assertEquals(View.INVISIBLE, start.getVisibility());
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        assertEquals(LoginActivityV2.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // The default true would come back if the key were absent, so false shows the guide
        // recorded that the first launch is over.
        assertFalse(PrefsUtil.get(guide, "key_first_launch", true));

        // the next launch holds the current dictionary (the server answers so) and goes to the login
        Activity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(LoginActivityV2.class.getName(), Screens.nextStarted(again, 10000).getComponent().getClassName());
        assertEquals(backend.store().dictionaryVersion, (int) PrefsUtil.get(again, "dictionary_version", -1));
    }

    @Test
    public void failedLoadOffersRetryThatLoadsAgain() throws Exception {
        // The port is kept before stopping, so the backend can come back on the same address the
        // app uses.
        int port = backend.backend().port();
        backend.backend().stop();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // A one-element array lets the lambda keep the dialog it finds, since a lambda cannot
        // assign a local variable.
        DialogFragment[] tips = new DialogFragment[1];
        assertTrue(Screens.idleUntil(() -> (tips[0] = dialog(welcome)) != null, 10000));
        // While the failure dialog is up, the launcher has started no screen.
        assertNull(shadowOf(welcome).getNextStartedActivity());

        backend.backend().start(port);
        // The backend is restarted before the positive button is tapped, so the retried load
        // succeeds and the launcher starts its next screen.
        tips[0].getDialog().findViewById(com.lanvavik.zero.common.R.id.btn_positive).performClick();
        assertNotNull(Screens.nextStarted(welcome, 10000));
    }

    /**
     * Returns the first DialogFragment whose Dialog exists, or null, so the wait above keeps
     * polling until one is actually shown.
     */
    private static DialogFragment dialog(WelcomeActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                return (DialogFragment) f;
            }
        }
        return null;
    }
}
