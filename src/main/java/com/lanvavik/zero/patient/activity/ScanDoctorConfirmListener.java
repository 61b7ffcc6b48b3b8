/*
 * Handles the permission request result for ScanDoctorActivity: acceptance starts the scanner's
 * camera, and cancellation closes the activity so the screen does not stay open without a camera.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.common.base.PermissionProcessor;

class ScanDoctorConfirmListener extends PermissionProcessor.PermissionCallback {
    final ScanDoctorActivity activity;

    ScanDoctorConfirmListener(ScanDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccept() {
        activity.mScannerView.startCamera();
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
