package com.lanvavik.zero.patient.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.net.SslConfig;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.FreshNetwork;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.api.entity.User;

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

/** Job 39 (wallet recharge): a recharge through a pay stand-in leaves an unpaid order and the balance at zero. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RechargeActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();
    private Store.Account account;

    @Before
    public void signedIn() {
        Application app = RuntimeEnvironment.getApplication();
        account = new Store.Account();
        account.id = backend.store().nextId();
        account.phone = "13800000004";
        account.token = "pay-token";
        backend.store().accounts.put(account.id, account);
        SslConfig.init(app, false);
        FreshNetwork.forThisTest();
        DbManager.setContext(app);
        PrefsUtil.putString(app, "key_user_account", account.phone);
        PrefsUtil.putString(app, "key_user_system_token", account.token);
        User user = new User();
        user.patientNumber = account.phone;
        user.userid = String.valueOf(account.id);
        DbManager.getInstance().openDatabase(account.phone).save(user);
    }

    @Test
    public void aWechatPayRechargeStaysUnpaid() {
        RechargeActivity screen = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        screen.findViewById(R.id.rb_wechat_pay).performClick();
        ((EditText) screen.findViewById(R.id.et_amount)).setText("50");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_ok).performClick();

        assertTrue(Screens.idleUntil(() -> backend.store().table(entryType()).size() == 1, 5000));
        Object order = backend.store().table(entryType()).values().iterator().next();
        assertEquals(5000L, (long) (Long) field(order, "cents"));
        assertEquals("0", field(order, "status"));
        Screens.idleUntil(() -> false, 500);
        assertEquals(0L, backend.store().balanceCents(account.id));
    }

    @SuppressWarnings("unchecked")
    private static Class<Object> entryType() {
        try {
            return (Class<Object>) Class.forName("stubs.backend.HealthEndpoints$WalletEntry");
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
