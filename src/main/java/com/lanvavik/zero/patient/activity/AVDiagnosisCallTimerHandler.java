/*
 * Settles the activity's calling schedule when a message with what 1 carries the finished call
 * length in seconds.
 */
package com.lanvavik.zero.patient.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class AVDiagnosisCallTimerHandler implements Handler.Callback {
    final AVDiagnosisActivity this$0;

    AVDiagnosisCallTimerHandler(AVDiagnosisActivity aVDiagnosisActivity) {
        this.this$0 = aVDiagnosisActivity;
    }

    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            long second = ((Long) msg.obj).longValue();
            // Rounds seconds up to whole minutes: 61 gives 1 + 1 = 2, and 120 gives exactly 2.
            long duration = (second / 60) + (second % 60 == 0 ? 0L : 1L);
            // actualTime and duration must be decimal integer strings, or Long.parseLong throws
            // NumberFormatException.
            long actualTime = Long.parseLong(this.this$0.callingSchedule.actualTime) + duration;
            long originalDuration = Long.parseLong(this.this$0.callingSchedule.duration);
            Log.d("nim", "duration" + second);
            // "3" once the earlier time plus this call reaches the scheduled duration, otherwise
            // "4".
            String settlement = actualTime >= originalDuration ? "3" : "4";
            this.this$0.settlementAVDiagnosisSchedule(this.this$0.callingSchedule, settlement, String.valueOf(duration));
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
