/*
 * Ties the JMessage event-receiver registration to the lifetime of this service: it registers in
 * onCreate and unregisters in onDestroy. Because of START_STICKY the system recreates the service
 * after killing it, which runs onCreate and registers again.
 */
package com.lanvavik.zero.patient.receiver;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.jpush.im.android.api.JMessageClient;

/**
 * Started with the application: keeps the JMessage event receiver registered while the app runs.
 */
public class JmessageService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        JMessageClient.registerEventReceiver(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        JMessageClient.unRegisterEventReceiver(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding isn't supported; the service is only started.
        return null;
    }
}
