/*
 * Checks health reminders. The home tab's reminder list shows the server's single drug reminder as
 * on. Its clock opens the drug reminder screen, where a time picked in the dialog is sent to the
 * server and kept as a task's trigger time. The list's top-right button opens a custom reminder
 * that repeats on every day of the week and whose repeat field opens the week selector, starting
 * with Monday.
 */
package com.lanvavik.zero.patient.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;
import com.lanvavik.zero.patient.widget.RemindTimePickerDialog;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendRule;

/** Health reminders: the server's drug reminder is listed as on, opened, and a time picked for it is kept by the server; a custom reminder opens with its week selector. */
@RunWith(RobolectricTestRunner.class)
public class HealthRemindActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void aTimePickedForTheDrugReminderIsKept() {
        MainActivityV2 main = SignedIn.main(backend.store(), 0);
        HealthRemindActivity list = (HealthRemindActivity) Screens.click(main, Screens.tab(main).findViewById(R.id.tv_remind));
        RecyclerView reminds = list.findViewById(R.id.rv_reminds);
        // The backend serves exactly one reminder, and its switch text reads as on.
        assertTrue(Screens.until(() -> reminds.getAdapter().getItemCount() == 1, 5000));
        assertEquals("已开启", ((TextView) Screens.row(reminds, 0).findViewById(R.id.tv_switch)).getText().toString());
        DrugRemindActivity drug = (DrugRemindActivity) Screens.click(list, Screens.row(reminds, 0).findViewById(R.id.rl_clock));
        // This is a fixed 250 ms pause, giving the drug reminder screen time to finish loading
        // before its button is tapped.
        Screens.until(() -> true, 250);
        drug.findViewById(R.id.toolbar_right).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The expected time is built as hour ":" minute, with no zero padding. An hour of 8 and a
        // minute of 5 give "8:5", and the server's triggerAt must match that exactly.
        String time = ((RemindTimePickerDialog) picker).getHour() + ":" + ((RemindTimePickerDialog) picker).getMinute();
        picker.findViewById(R.id.btn_next).performClick();

        RecyclerView clocks = drug.findViewById(R.id.rv_remind_list);
        // One clock appears in the list once the server has saved the time.
        assertTrue(Screens.idleUntil(() -> clocks.getAdapter().getItemCount() == 1, 5000));
        // This scans every TipRec row for a non-empty tasks map and takes the triggerAt of the
        // first task found. If no row has one, the result is null and the next assertion fails.
        String kept = backend.rows("HealthEndpoints$TipRec").stream()
                .map(t -> BackendRule.<Map<Integer, Object>>field(t, "tasks"))
                .filter(m -> !m.isEmpty()).map(m -> (String) BackendRule.field(m.values().iterator().next(), "triggerAt"))
                .findFirst().orElse(null);
        assertNotNull(kept);
        assertEquals(time, kept);

        // the list's top-right button opens a new custom reminder, whose repeat days open the week selector
        RemindCustomActivity custom = (RemindCustomActivity) Screens.click(list, list.findViewById(R.id.toolbar_right));
        // A new custom reminder repeats on all seven days by default.
        assertEquals("周一、周二、周三、周四、周五、周六、周日", custom.tvRepeat.getText().toString());
        WeekSelectorActivity week = (WeekSelectorActivity) Screens.click(custom, custom.tvRepeat);
        // The week selector lists Monday first.
        assertEquals("周一", ((TextView) Screens.row(week.rvWeek, 0).findViewById(R.id.tv_day)).getText().toString());
    }
}
