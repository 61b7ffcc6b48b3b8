/*
 * Opens the profile editor from the edit icon on the main screen's tab and picks female. It types
 * the place text directly instead of using the picker, then submits. Finally it reads the saved
 * record straight from the backend's rows.
 */
package com.lanvavik.zero.patient.biz.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendRule;

/** The profile opened from the me tab is saved to the server with the sex and place chosen. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void theChosenSexAndPlaceAreSaved() {
        MainActivityV2 main = SignedIn.main(backend.store(), 4);
        ProfileActivityV2 profile = (ProfileActivityV2) Screens.click(main, Screens.tab(main).findViewById(R.id.iv_edit));
        profile.findViewById(R.id.rb_female).performClick();
        // what the place picker fills in
        ((TextView) profile.findViewById(R.id.tv_location)).setText("上海市-上海市");
        profile.findViewById(R.id.btn_ok).performClick();
        // Finishing the profile screen is the sign that the submit went through, so the stored row
        // is read only after it.
        assertTrue(Screens.until(profile::isFinishing, 5000));
        // Takes the first stored ProfileRec; with a fresh backend in each test, this is the record
        // that the submit above created.
        Object saved = backend.rows("HealthEndpoints$ProfileRec").iterator().next();
        // The female radio button is stored as sex 2, and the province comes from the place text
        // typed above.
        assertEquals(Integer.valueOf(2), BackendRule.field(saved, "sex"));
        assertEquals("上海市", BackendRule.field(saved, "province"));
    }
}
