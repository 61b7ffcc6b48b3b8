/*
 * Runs when an alarm fires: it opens AlarmActivity with the alarm's extras and then rebuilds every
 * alarm's next fire time.
 */
package com.lanvavik.zero.patient.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lanvavik.zero.patient.activity.AlarmActivity;

public class AlarmService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is null when the system restarts the service after killing it; then no screen
        // is shown, but rescheduling still runs.
        if (intent != null) {
            Intent i = new Intent(getBaseContext(), AlarmActivity.class);
            // NEW_TASK is required when starting an activity from a Service context.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtras(intent);
            startActivity(i);
        }
        // 每个闹钟只会在"下一个"会发生的时间点响起一次，所以到时候要重新设置
        AlarmHelper.rescheduleAll(this);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
