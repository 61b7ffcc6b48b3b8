/*
 * Seeds a first-generation spoon record, with code SP000111 and device ID CPU-111, into the stub
 * store. It scans the spoon's code from the home tab's first card through DeviceSteps, activates
 * it and checks that the same store record is now bound to the account. It then goes through My
 * devices to the spoon's manager, which must show the device ID. DeviceSteps.close runs after each
 * test.
 */
package com.lanvavik.zero.patient.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.biz.device.DeviceSteps;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendRule;
import stubs.backend.DeviceEndpoints;
import stubs.backend.Store;

/**
 * A first-generation spoon: its code scanned from the home tab's card activates it, and
 * My devices opens its manager showing the spoon.
 */
@RunWith(RobolectricTestRunner.class)
public class SpoonActivationTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @After
    public void close() {
        // Runs after every test, pass or fail, so whatever DeviceSteps holds does not carry into
        // the next test.
        DeviceSteps.close();
    }

    @Test
    public void scannedCodeActivatesTheSpoonItsManagerShows() {
        Store.Account me = SignedIn.as(backend.store());
        DeviceEndpoints.DeviceRec spoon = DeviceEndpoints.addSpoon(backend.store(), "SP000111", "CPU-111");
        MainActivityV2 main = DeviceSteps.main();

        // Card 0 of the home tab leads to the scanner, which then handles the spoon's text as the
        // scanned code.
        ScannerActivity scanner = DeviceSteps.scanFromHome(main, 0, "SPOON ID:SP000111");
        SpoonActivationActivity activation = DeviceSteps.next(scanner, SpoonActivationActivity.class);
        // The code taken from the scan fills the activation field in advance.
        assertEquals("SP000111", ((TextView) activation.findViewById(R.id.et_code)).getText().toString());
        activation.findViewById(R.id.btn_active).performClick();
        SpoonActivationSuccessActivity success = DeviceSteps.next(activation, SpoonActivationSuccessActivity.class);
        assertEquals(success.getString(R.string.text_disease_activation_success),
                ((TextView) success.findViewById(R.id.tv_desc)).getText().toString());
        // These read the same record object addSpoon returned, so activation must update that
        // record in the store.
        assertEquals(1, spoon.bindStatus);
        assertEquals(me.id, spoon.userId);

        MyDevicesActivity devices = DeviceSteps.myDevices(main);
        RecyclerView list = devices.findViewById(R.id.rv_devices);
        DeviceSteps.tap(list, 0);
        SpoonManagerActivity manager = DeviceSteps.next(devices, SpoonManagerActivity.class);
        TextView deviceId = manager.findViewById(R.id.tv_spoon_device_id);
        // The manager fills in the device ID later, so the test polls for up to 10 s.
        assertTrue(Screens.idleUntil(() -> "CPU-111".equals(deviceId.getText().toString()), 10000));
    }
}
