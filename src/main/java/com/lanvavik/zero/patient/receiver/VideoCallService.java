/*
 * Each start request stores its call details in static fields that other code reads.
 */
package com.lanvavik.zero.patient.receiver;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Runs beside a video call: video_call_type 1 is a call the patient places for a booked
 * consultation (with its vdrid and doctorId), 2 an incoming call. It keeps the current call's
 * details until the next call replaces them.
 */
public class VideoCallService extends Service {
    public static int callType;
    public static String vdrid;
    public static String doctorId;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent leaves the previous values in place. Otherwise all three fields are
        // replaced, so a missing extra gives callType 0 or a null string.
        if (intent != null) {
            callType = intent.getIntExtra("video_call_type", 0);
            vdrid = intent.getStringExtra("vdrid");
            doctorId = intent.getStringExtra("doctorId");
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
