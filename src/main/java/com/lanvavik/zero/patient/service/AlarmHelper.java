/*
 * Keeps the logged-in account's enabled alarms scheduled with AlarmManager, one exact RTC_WAKEUP
 * alarm per alarm id that starts AlarmService at the alarm's next repeat time. The alarm rows come
 * from the database opened under the account stored with KEY_USER_ACCOUNT. rescheduleAll cancels
 * every stored alarm before arming the enabled ones again, and both onReceive and AlarmService use
 * it. Cancelling works because buildPendingIntent always builds the same service intent and
 * request code for a given alarm id.
 */
package com.lanvavik.zero.patient.service;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.data.Alarm;

import java.util.Calendar;
import java.util.List;

import static com.lanvavik.zero.patient.util.AppConstants.KEY_USER_ACCOUNT;

public class AlarmHelper extends BroadcastReceiver {

    /**
     * Extra keys under which buildPendingIntent stores the alarm's id, label, hour and minute;
     * AlarmService forwards these extras unchanged to AlarmActivity.
     */
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String TIME_HOUR = "hour";
    public static final String TIME_MINUTE = "minute";

    /**
     * From KitKat on, set() may be deferred and batched by the system, so setExact is used there
     * to fire at the computed minute.
     */
    @SuppressLint("NewApi")
    private static void setExactAlarm(Context context, Calendar calendar, PendingIntent pi) {
        AlarmManager mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pi);
        } else {
            mAlarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pi);
        }
    }

    public static void rescheduleAll(Context context) {
        // Cancelling first removes the alarms of rows that are now disabled. An enabled alarm that
        // is armed again simply replaces its old one, because AlarmManager matches alarms by their
        // PendingIntent.
        cancelAll(context);

        // Reads every Alarm row, enabled or not, from the database named by the stored account.
        List<Alarm> alarmList = DbManager.getInstance().openDatabase(PrefsUtil.getString(context,
                KEY_USER_ACCOUNT)).query(Alarm.class);

        for (Alarm alarm : alarmList) {
            if (alarm.enable) {
                scheduleAlarm(context, alarm);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any broadcast that reaches this receiver rebuilds the whole schedule from the database.
        rescheduleAll(context);
    }

    /**
     * 开启闹钟
     */
    public static void scheduleAlarm(Context context, Alarm alarm) {
        // Both passes below arm this same pending intent, so each alarm has at most one scheduled
        // fire.
        PendingIntent pi = buildPendingIntent(context, alarm);

        // Starts from now and overwrites hour, minute and second with the alarm's time; the day is
        // then moved with DAY_OF_WEEK.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, alarm.hourOfDay);
        calendar.set(Calendar.MINUTE, alarm.minute);
        calendar.set(Calendar.SECOND, 0);
        boolean scheduleNextWeek = true;

        // Calendar numbers weekdays 1 (SUNDAY) to 7 (SATURDAY), and isRepeatDay is asked with the
        // zero-based index i - 1.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        int hourToday = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int minuteToday = Calendar.getInstance().get(Calendar.MINUTE);

        // First pass: the earliest repeat day from today to the end of this week whose time is
        // still ahead. Today counts only when the alarm time is strictly later than the current
        // hour and minute. Example: on Wednesday (4) at 10:30, an alarm at 10:30 repeating on
        // Wednesday and Friday skips day 4 and is set for Friday (6).
        for (int i = 1; i <= 7; i++) {
            if (alarm.isRepeatDay(i - 1) && i >= today) {
                if (i == today && alarm.hourOfDay < hourToday) {
                    continue;
                }
                if (i == today && alarm.hourOfDay == hourToday && alarm.minute <= minuteToday) {
                    continue;
                }
                calendar.set(Calendar.DAY_OF_WEEK, i);
                setExactAlarm(context, calendar, pi);
                scheduleNextWeek = false;
                break;
            }
        }

        // Second pass, used when nothing is left this week: the earliest repeat day up to and
        // including today, pushed one week ahead. Example: an alarm repeating only on Monday (2),
        // checked on Wednesday (4), fires on Monday of next week. With no repeat days set, neither
        // pass arms anything.
        if (scheduleNextWeek) {
            for (int i = 1; i <= 7; i++) {
                if (alarm.isRepeatDay(i - 1) && i <= today) {
                    calendar.set(Calendar.DAY_OF_WEEK, i);
                    calendar.add(Calendar.WEEK_OF_YEAR, 1);
                    setExactAlarm(context, calendar, pi);
                    return;
                }
            }
        }
    }

    /**
     * The request code is alarm.id and the target is always AlarmService, so every call for the
     * same id yields the same PendingIntent. FLAG_UPDATE_CURRENT replaces its extras with the
     * alarm's current label and time.
     */
    private static PendingIntent buildPendingIntent(Context context, Alarm alarm) {
        Intent intent = new Intent(context, AlarmService.class);

        intent.putExtra(ID, alarm.id);
        intent.putExtra(NAME, alarm.label);
        intent.putExtra(TIME_HOUR, alarm.hourOfDay);
        intent.putExtra(TIME_MINUTE, alarm.minute);

        return PendingIntent.getService(context, alarm.id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * 删除闹钟
     */
    public static void cancelAll(Context context) {
        // Rebuilding each pending intent gives the same component and request code that
        // scheduleAlarm armed, and that is what lets am.cancel match it; extras take no part in
        // the match.
        List<Alarm> alarmList = DbManager.getInstance().openDatabase(PrefsUtil.getString(context,
                KEY_USER_ACCOUNT)).query(Alarm.class);
        if (alarmList != null) {
            for (Alarm alarm : alarmList) {
                PendingIntent pi = buildPendingIntent(context, alarm);
                AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                am.cancel(pi);
            }
        }
    }
}
