/*
 * Permission callback for ScannerActivity. Accepting starts the camera of the activity's scanner
 * view, and cancelling closes the scanner activity.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.common.base.PermissionProcessor;

class ScannerPermissionListener extends PermissionProcessor.PermissionCallback {

    final ScannerActivity activity;

    ScannerPermissionListener(ScannerActivity activity) {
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
