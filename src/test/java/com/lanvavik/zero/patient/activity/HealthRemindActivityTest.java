package com.lanvavik.zero.patient.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvavik.zero.common.net.SslConfig;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.FreshNetwork;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.widget.RemindTimePickerDialog;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendRule;
import stubs.backend.Store;

/** Job 33 (health reminders): the server's drug reminder is listed, opened, and a time picked for it is kept by the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HealthRemindActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Before
    public void signedIn() {
        Application app = RuntimeEnvironment.getApplication();
        Store.Account account = new Store.Account();
        account.id = backend.store().nextId();
        account.phone = "13800000005";
        account.token = "remind-token";
        backend.store().accounts.put(account.id, account);
        SslConfig.init(app, false);
        FreshNetwork.forThisTest();
        PrefsUtil.putString(app, "key_user_system_token", account.token);
    }

    @Test
    public void aTimePickedForTheDrugReminderIsKept() {
        HealthRemindActivity list = Robolectric.buildActivity(HealthRemindActivity.class).setup().get();
        RecyclerView reminds = (RecyclerView) list.findViewById(R.id.rv_reminds);
        assertTrue(Screens.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return reminds.getAdapter().getItemCount() == 1;
        }, 5000));
        layout(reminds).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_clock).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(DrugRemindActivity.class.getName(), next.getComponent().getClassName());

        DrugRemindActivity drug = Robolectric.buildActivity(DrugRemindActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        drug.findViewById(R.id.toolbar_right).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof RemindTimePickerDialog);
        String time = ((RemindTimePickerDialog) picker).getHour() + ":" + ((RemindTimePickerDialog) picker).getMinute();
        picker.findViewById(R.id.btn_next).performClick();

        RecyclerView clocks = (RecyclerView) drug.findViewById(R.id.rv_remind_list);
        assertTrue(Screens.idleUntil(() -> clocks.getAdapter().getItemCount() == 1, 5000));
        String kept = backend.store().table(tipType()).values().stream()
                .map(t -> HealthRemindActivityTest.<java.util.Map<Integer, Object>>field(t, "tasks"))
                .filter(m -> !m.isEmpty()).map(m -> (String) field(m.values().iterator().next(), "triggerAt"))
                .findFirst().orElse(null);
        assertNotNull(kept);
        assertEquals(time, kept);
    }

    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    @SuppressWarnings("unchecked")
    private static Class<Object> tipType() {
        try {
            return (Class<Object>) Class.forName("stubs.backend.HealthEndpoints$TipRec");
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
