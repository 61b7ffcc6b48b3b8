package com.lanvavik.zero.patient.biz.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.lanvavik.zero.common.entity.Device;
import com.lanvavik.zero.common.net.SslConfig;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.service2.ApiServices;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.BackendRule;
import stubs.backend.Store;

/**
 * Binding a scanned TC20 spoon and unbinding it (job 45) through the device manager's presenter,
 * and the device list as My devices loads it (job 44).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceBindingTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private Activity host;
    private Boolean bound;

    @Before
    public void signIn() {
        Store.Account a = new Store.Account();
        a.id = 7;
        a.phone = "13800000007";
        a.token = "token-7";
        backend.store().accounts.put(a.id, a);
        PrefsUtil.put(RuntimeEnvironment.getApplication(), "key_user_system_token", a.token);
        // the HTTP client as PatientApplication sets it up (the backend stand-in is plain HTTP)
        SslConfig.init(RuntimeEnvironment.getApplication(), false);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void bindAndUnbindChangeTheDeviceList() {
        DeviceManagerPresenter presenter = new DeviceManagerPresenter((b, info) -> bound = b, host);
        assertEquals(0, spoon().bindStatus);

        presenter.bindDevice("0123456789AB");
        assertTrue(Screens.idleUntil(() -> bound != null, 8000));
        assertTrue(bound);
        Device spoon = spoon();
        assertEquals(1, spoon.bindStatus);
        assertEquals("0123456789AB", spoon.chId);

        bound = null;
        presenter.unbindDevice("0123456789AB");
        assertTrue(Screens.idleUntil(() -> bound != null, 8000));
        assertEquals(false, bound);
        assertEquals(0, spoon().bindStatus);
    }

    /** The TC20 entry of the list My devices shows (MyDevicesActivity's call). */
    private Device spoon() {
        List<Device> devices = ApiServices.getPatientService().getDeviceList(null).toBlocking().first().t;
        for (Device d : devices) {
            if (d.category == Device.SECOND_GENERATION_SPOON) {
                return d;
            }
        }
        throw new AssertionError("no TC20 entry in " + devices.size() + " devices");
    }
}
