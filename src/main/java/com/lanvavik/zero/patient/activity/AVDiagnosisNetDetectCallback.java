/*
 * Turns a network probe result into one score, stores it in the activity's networkIndex and logs
 * it.
 */
package com.lanvavik.zero.patient.activity;

import android.util.Log;

import com.lanvavik.zero.common.util.MoneyUtils;
import com.netease.nimlib.sdk.avchat.AVChatNetDetectCallback;

class AVDiagnosisNetDetectCallback implements AVChatNetDetectCallback {
    final AVDiagnosisActivity this$0;

    AVDiagnosisNetDetectCallback(AVDiagnosisActivity aVDiagnosisActivity) {
        this.this$0 = aVDiagnosisActivity;
    }

    public void onDetectResult(String ip, int jointDelayMs, int lostRate, int upRtt, int upJitter, int downRtt, int downJitter, String item) {
        // weighted network score, rounded to 4 decimal places
        this.this$0.networkIndex = MoneyUtils.round((((double) lostRate) / 20.0d * 0.5d) + ((((double) downRtt) / 1200.0d) * 0.25d) + ((((double) downJitter) / 150.0d) * 0.25d), 4);
        Log.d(AVDiagnosisActivity.TAG, "netword index:" + this.this$0.networkIndex);
    }
}
