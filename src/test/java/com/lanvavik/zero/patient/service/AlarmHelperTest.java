/*
 * Checks that AlarmHelper.rescheduleAll turns the saved Alarm rows into AlarmManager entries: one
 * entry for an enabled row with weekdays, and none for a disabled or no-day row. Robolectric's
 * shadow AlarmManager records what was scheduled. The first test then replays the stored
 * PendingIntent through AlarmService and opens the activity that the service starts. It checks the
 * time shown and that the service schedules the alarm again. setUp must run before store, because
 * it puts the account in the preferences and fetches the AlarmManager that every assertion reads
 * through its shadow.
 */
package com.lanvavik.zero.patient.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.activity.AlarmActivity;
import com.lanvavik.zero.patient.data.Alarm;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** A stored reminder alarm is scheduled at its time, fires AlarmService, shows AlarmActivity, and is set again. */
@RunWith(RobolectricTestRunner.class)
public class AlarmHelperTest {
    private Application app;
    private AlarmManager alarmManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PrefsUtil.putString(app, "key_user_account", "13800000001");
        alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Saves a labelled alarm and returns that same object, so a test can change it and save it
     * again; the id checked later is read from this object after the save.
     */
    private Alarm store(int hour, int minute, int repeatDays, boolean enable) {
        Alarm alarm = new Alarm();
        alarm.hourOfDay = hour;
        alarm.minute = minute;
        alarm.repeatDays = repeatDays;
        alarm.enable = enable;
        alarm.label = "服药";
        DbManager.getInstance().openDatabase("13800000001").save(alarm);
        return alarm;
    }

    @Test
    public void aStoredReminderFiresAtItsTimeAndShowsTheAlarmScreen() {
        Calendar soon = Calendar.getInstance();
        // Two hours ahead keeps the 30-minute slot in the future, which the check that the trigger
        // time is later than now confirms.
        soon.add(Calendar.HOUR_OF_DAY, 2);
        int hour = soon.get(Calendar.HOUR_OF_DAY);
        // 0x7f sets the seven low bits. The disabled second row at minute 45 must not add an
        // entry, which is why the size below is 1.
        Alarm alarm = store(hour, 30, 0x7f, true);
        store(hour, 45, 0x7f, false);

        AlarmHelper.rescheduleAll(app);

        ShadowAlarmManager.ScheduledAlarm next = shadowOf(alarmManager).peekNextScheduledAlarm();
        assertNotNull(next);
        assertEquals(1, shadowOf(alarmManager).getScheduledAlarms().size());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(next.getTriggerAtMs());
        assertEquals(hour, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        assertTrue(next.getTriggerAtMs() > System.currentTimeMillis());

        Intent fired = shadowOf(next.operation).getSavedIntent();
        assertEquals(AlarmService.class.getName(), fired.getComponent().getClassName());
        // Replaying the saved intent runs the service as the alarm would. Its activity start and
        // its rescheduling are then observed through the shadows.
        Robolectric.buildService(AlarmService.class, fired).create().startCommand(0, 1);

        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmActivity.class.getName(), shown.getComponent().getClassName());
        AlarmActivity screen = Robolectric.buildActivity(AlarmActivity.class, shown).setup().get();
        // The expected text is 12-hour without AM/PM: hour 14 gives "02 : 30", while 12 and 0 stay
        // unchanged.
        String expected = String.format("%02d : %02d", hour > 12 ? hour - 12 : hour, 30);
        assertEquals(expected, ((TextView) screen.findViewById(R.id.tv_time)).getText().toString());
        // the service set the alarm again for its next time
        assertEquals(1, shadowOf(alarmManager).getScheduledAlarms().size());
        // The fired intent carries the stored row's id under AlarmHelper.ID. The default of -1
        // makes a missing extra fail.
        assertEquals(alarm.id, fired.getIntExtra(AlarmHelper.ID, -1));
    }

    @Test
    public void aReminderForNoDayOfTheWeekIsNotScheduled() {
        // repeatDays 0 selects no weekday, so there is no trigger time and nothing is scheduled.
        store(8, 0, 0, true);

        AlarmHelper.rescheduleAll(app);

        assertEquals(0, shadowOf(alarmManager).getScheduledAlarms().size());
    }

    @Test
    public void anAlarmTurnedOffIsNoLongerScheduled() {
        Alarm alarm = store(8, 0, 0x7f, true);
        AlarmHelper.rescheduleAll(app);
        assertEquals(1, shadowOf(alarmManager).getScheduledAlarms().size());

        // Saving the same object must update its row, not add another. An added disabled row would
        // leave the first one enabled, and the count below would stay at 1; reaching 0 also shows
        // that rescheduleAll cancels the earlier entry.
        alarm.enable = false;
        DbManager.getInstance().openDatabase("13800000001").save(alarm);
        AlarmHelper.rescheduleAll(app);

        assertEquals(0, shadowOf(alarmManager).getScheduledAlarms().size());
    }
}
