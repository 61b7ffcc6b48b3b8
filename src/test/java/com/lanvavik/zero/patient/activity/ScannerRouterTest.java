/*
 * Feeds QR texts straight into ScannerActivity.handleResult and checks which activity the
 * resulting intent names and which extras it carries. The scan helper signs in and reaches the
 * scanner through the main screen's toolbar button only once, keeping that intent in the scanner
 * field, then builds a fresh ScannerActivity from it for every code. A routed code must also leave
 * the scanner finishing. An unknown code starts nothing and leaves a toast instead.
 */
package com.lanvavik.zero.patient.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;
import com.lanvavik.zero.patient.biz.device.DeviceManagerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendRule;

/** Each QR code form is routed to its screen; an unknown code is refused. */
@RunWith(RobolectricTestRunner.class)
public class ScannerRouterTest {

    @Rule
    public final BackendRule backend = new BackendRule();
    /**
     * Null until the first scan; afterwards every code is scanned from an activity built with this
     * same intent and its extras.
     */
    private Intent scanner;

    /** Signed in, the main screen's scan button opens the scanner; each code is scanned on a new one. */
    private Intent scan(String text) {
        if (scanner == null) {
            SignedIn.as(backend.store());
            MainActivityV2 main = Robolectric.setupActivity(MainActivityV2.class);
            Screens.click(main, R.id.toolbar_left);
            scanner = Screens.nextStarted(main, 2000);
        }
        // The activity is only created, never started or resumed; handleResult is called directly,
        // so no camera is involved.
        ScannerActivity a = Robolectric.buildActivity(ScannerActivity.class, scanner).create().get();
        a.handleResult(new Result(text, null, null, BarcodeFormat.QR_CODE));
        Intent next = shadowOf(a).getNextStartedActivity();
        // Finishing is checked only when a screen was started; a refused code must leave nothing
        // started.
        if (next != null) {
            assertTrue(a.isFinishing());
        }
        return next;
    }

    @Test
    public void eachCodeFormGoesToItsScreen() {
        // In the prefix form, the text after the prefix becomes the spoon_id extra.
        Intent i = scan("SPOON ID:A1B2");
        assertEquals(SpoonActivationActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("A1B2", i.getStringExtra("spoon_id"));

        i = scan("https://h5.vendor.example/bind?baseNumber=C3D4");
        assertEquals(SpoonActivationActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("C3D4", i.getStringExtra("spoon_id"));

        i = scan("https://h5.vendor.example/doctor?doctorId=D1&share_doctor=1");
        assertEquals(DoctorProfileActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("D1", i.getStringExtra("doctor_id"));

        // In the dashed device form, chId is the part after the dash with category 2, and the
        // stored SSID joins the prefix to the last four characters uppercased: "89ab" becomes
        // "TC21-89AB".
        i = scan("TC21-0123456789ab");
        assertEquals(DeviceManagerActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("0123456789ab", i.getStringExtra("chId"));
        assertEquals(2, i.getIntExtra("category", 0));
        assertEquals("TC21-89AB", PrefsUtil.get(RuntimeEnvironment.getApplication(), "key_spoon_ssid"));

        // The MS11 form keeps the whole text as chId and uses category 4.
        i = scan("MS11-0123456789ab");
        assertEquals(DeviceManagerActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("MS11-0123456789ab", i.getStringExtra("chId"));
        assertEquals(4, i.getIntExtra("category", 0));
    }

    @Test
    public void aServiceCodeGoesToTheSpoonReceiveScreen() {
        Intent next = scan("https://h5.vendor.example/receive?doctorId=D1&serviceId=5&type=spoon");
        // The target is compared by its class name as a string rather than by class.
        assertEquals("com.lanvavik.zero.spoon2.biz.receive.ReceiveServiceActivity", next.getComponent().getClassName());
    }

    @Test
    public void anUnknownCodeIsRefused() {
        // A null intent means no screen was started.
        assertEquals(null, scan("hello"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.scanner_unknown_code),
                ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowToast.getLatestToast() == null);
    }
}
