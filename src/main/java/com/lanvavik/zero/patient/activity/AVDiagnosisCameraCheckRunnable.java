/*
 * Sets the activity's isCameraActive flag from CameraUtil.isCameraAvailable each time it runs, on
 * whichever thread executes it.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.common.util.CameraUtil;

class AVDiagnosisCameraCheckRunnable implements Runnable {
    final AVDiagnosisActivity this$0;

    AVDiagnosisCameraCheckRunnable(AVDiagnosisActivity aVDiagnosisActivity) {
        this.this$0 = aVDiagnosisActivity;
    }

    public void run() {
        this.this$0.isCameraActive = CameraUtil.isCameraAvailable();
    }
}
