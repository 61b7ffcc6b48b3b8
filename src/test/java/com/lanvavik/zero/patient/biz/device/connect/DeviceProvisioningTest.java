/*
 * Provisions a TC20 over Wi-Fi from start to finish. The spoon is bound from the main screen, and
 * its manager opens the connect screen. The test plays the system's part by setting WifiManager's
 * connection info and broadcasting a network change. A local DeviceServer that knows one home
 * network and its password answers the app's TCP configuration. Each test checks both the screen
 * the app moves to and what the server recorded. setUp publishes the server address before the app
 * starts.
 */
package com.lanvavik.zero.patient.biz.device.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;

import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.activity.DeviceConnectSucActivity;
import com.lanvavik.zero.patient.biz.device.DeviceManagerActivity;
import com.lanvavik.zero.patient.biz.device.DeviceSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import stubs.backend.BackendRule;
import stubs.device.DeviceServer;

/**
 * Wi-Fi provisioning of a TC20 spoon, from the main screen through the scanned spoon's
 * manager: the phone is on the home network, the user types its
 * password, the phone joins the spoon's access point (Robolectric's WifiManager, driven here as the
 * system would) and the app sends the network over TCP to the stand-in device.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceProvisioningTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * The network the phone starts on; the DeviceServer knows it with the password secret123.
     */
    private static final String HOME = "HomeWifi";
    /**
     * The spoon's own access point, which the phone joins after the password is entered; its SSID
     * also appears in the failure message.
     */
    private static final String SPOON_AP = "TC20-89AB";
    /** The app's socket client keeps the device address for the test JVM's life: one port for all. */
    private static int port;

    /**
     * A new server for each test, stopped again in tearDown.
     */
    private DeviceServer device;

    @Before
    public void setUp() throws Exception {
        // The first test passes port 0, because the static field starts at 0. Later tests reuse
        // the port the first server got, because the client keeps the old address.
        device = new DeviceServer().addNetwork(HOME, "secret123").start(port);
        port = device.port();
        // The system property through which the server's address is published for the app's socket
        // client.
        System.setProperty("device.socket.address", device.address());
        Application app = RuntimeEnvironment.getApplication();
        // Grants Wi-Fi, location and network-state permissions, so the connect screen can read the
        // current network.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS is reported on and Wi-Fi is enabled, so both read as available to the app.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
    }

    @After
    public void tearDown() {
        // Closes the screens first, then stops the server.
        DeviceSteps.close();
        device.stop();
    }

    @Test
    public void provisioningSendsTheHomeNetworkAndOpensTheResult() {
        DeviceConnectV2Activity activity = enterPasswordAndJoinSpoon("secret123");

        // Success starts the result screen within eight seconds.
        Intent next = Screens.nextStarted(activity, 8000);
        assertNotNull("connected screen opened", next);
        assertEquals(DeviceConnectSucActivity.class.getName(), next.getComponent().getClassName());
        // The result screen receives the home SSID under the extra "id".
        assertEquals(HOME, next.getStringExtra("id"));
        // The server recorded the home network as joined, which shows the right password reached
        // it.
        assertEquals(HOME, device.joinedNetwork());
    }

    @Test
    public void wrongPasswordFailsWithItsMessage() {
        DeviceConnectV2Activity activity = enterPasswordAndJoinSpoon("wrong");

        // A refused password makes tv_connect_fail visible and shows a toast with the
        // connect-failure string.
        assertTrue(Screens.idleUntil(() -> activity.findViewById(R.id.tv_connect_fail).getVisibility() == View.VISIBLE, 8000));
        assertEquals(activity.getString(R.string.text_connect_net_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(null, device.joinedNetwork());
        // Exactly one configuration request arrived before the retry below, so the app did not
        // retry on its own.
        assertEquals(1, device.configRequests());

        // the reset dialog sends the network again with the corrected password
        android.app.Dialog reset = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) reset.findViewById(R.id.et_password)).setText("secret123");
        // The reset dialog sends again; this time the server accepts and the result screen starts.
        reset.findViewById(R.id.btn_next).performClick();
        Intent next = Screens.nextStarted(activity, 8000);
        assertNotNull("connected screen opened", next);
        assertEquals(HOME, device.joinedNetwork());
    }

    @Test
    public void noDeviceAnsweringFailsWithItsMessage() {
        // Stopped before the flow begins, so the app's connection finds no server listening.
        device.stop();
        DeviceConnectV2Activity activity = enterPasswordAndJoinSpoon("secret123");

        // The failure text is formatted with the spoon access point's SSID.
        String expected = activity.getString(R.string.oxygen_connection_failure_tip, SPOON_AP);
        assertTrue(Screens.idleUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()), 8000));
        // On failure no screen is started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    private DeviceConnectV2Activity enterPasswordAndJoinSpoon(String password) {
        // the spoon scanned from the main screen and bound; its manager offers the network setup
        DeviceManagerActivity manager = DeviceSteps.bindFromHome(DeviceSteps.main(backend.store()), "TC20-0123456789AB");
        // btn_connect on the bound spoon's manager starts the connect screen.
        manager.findViewById(R.id.btn_connect).performClick();
        DeviceConnectV2Activity activity = DeviceSteps.next(manager, DeviceConnectV2Activity.class);
        // The phone first reports being on the home network, so the connect screen sees HOME as
        // the current network.
        joinNetwork(activity, HOME);

        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_next).performClick();
        // Waits for ll_connect_spoon to appear but does not assert it; the next step proceeds
        // either way.
        Screens.idleUntil(() -> activity.findViewById(R.id.ll_connect_spoon).getVisibility() == View.VISIBLE, 2000);

        // the phone joins the spoon's own access point
        joinNetwork(activity, SPOON_AP);
        return activity;
    }

    /** What the system does when the phone comes onto a network: new connection info, then the broadcast. */
    private static void joinNetwork(Context context, String ssid) {
        // The application's WifiManager, the same instance the app's own context returns.
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(wm).setConnectionInfo(info);
        // A connected NetworkInfo of type 1, which the inline comment marks as TYPE_WIFI.
        NetworkInfo network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                1 /* TYPE_WIFI */, 0, true, NetworkInfo.State.CONNECTED);
        // The connection info is set before the broadcast, so receivers that read WifiManager see
        // the new SSID.
        context.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NETWORK_INFO, network));
        // Idles 100 ms so the receivers run before the caller continues.
        Screens.idleUntil(() -> true, 100);
    }
}
