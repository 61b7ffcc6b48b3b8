/*
 * Drives one spoon through binding and unbinding across several screens. Each step is checked
 * twice: in the backend store's device rows and in the My devices list the app shows. DeviceSteps
 * opens the screens in order and keeps them for close(), which must run after every test.
 * BackendRule supplies the store that the app's requests reach.
 */
package com.lanvavik.zero.patient.biz.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import com.lanvavik.zero.common.entity.Device;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.activity.MyDevicesActivity;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendRule;
import stubs.backend.DeviceEndpoints;

/**
 * From the main screen: the home tab's TC20 card asks to scan, the scanned spoon is bound by the
 * device manager and My devices of the me tab lists it bound; unbinding it there
 * changes the list again.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceBindingTest {
    /**
     * A fresh backend for each test, supplying both the signed-in user and the device rows.
     */
    @Rule
    public final BackendRule backend = new BackendRule();

    @After
    public void close() {
        // Destroys every screen DeviceSteps opened, so none of them outlives this test.
        DeviceSteps.close();
    }

    @Test
    public void scannedSpoonIsBoundListedAndUnbound() {
        MainActivityV2 main = DeviceSteps.main(backend.store());
        DeviceSteps.bindFromHome(main, "TC20-0123456789AB");
        // The store keys the device by the scanned code without its "TC20-" prefix, and binding
        // leaves bindStatus 1 on that row.
        assertEquals(1, device("0123456789AB").bindStatus);

        MyDevicesActivity devices = DeviceSteps.myDevices(main);
        RecyclerView list = devices.findViewById(R.id.rv_devices);
        // Waits until all four rows have loaded, because tc20 reads row 1 directly.
        assertTrue(Screens.idleUntil(() -> list.getAdapter().getItemCount() == 4, 10000));
        assertEquals(1, tc20(list).bindStatus);

        // A touch rather than a click, because this list reacts to touch events.
        DeviceSteps.tap(list, 1);
        DeviceManagerActivity bound = DeviceSteps.next(devices, DeviceManagerActivity.class);
        assertTrue(Screens.idleUntil(() -> bound.getBind(), 10000));
        ((Button) bound.findViewById(R.id.btn_bind)).performClick();
        DeviceSteps.ok();
        assertTrue("unbound", Screens.idleUntil(() -> !bound.getBind(), 10000));
        // Unbinding moves the stored row from 1 to 2.
        assertEquals(2, device("0123456789AB").bindStatus);
        // the unbinding reloads My devices
        assertTrue(Screens.idleUntil(() -> tc20(list).bindStatus != Device.BIND_STATUS_BOUND, 10000));
    }

    /**
     * Searches the store's device table linearly by chId and fails the test when no row matches,
     * so it never returns null.
     */
    private DeviceEndpoints.DeviceRec device(String chId) {
        for (DeviceEndpoints.DeviceRec d : backend.store().table(DeviceEndpoints.DeviceRec.class).values()) {
            if (chId.equals(d.chId)) {
                return d;
            }
        }
        throw new AssertionError("no device " + chId);
    }

    /**
     * Row 1 of the My devices list, cast to the adapter's item type. It is only meaningful after
     * the four-row wait.
     */
    private static Device tc20(RecyclerView list) {
        return (Device) ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getItem(1);
    }
}
