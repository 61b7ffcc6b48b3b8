/*
 * Resumes the scanner view's camera preview. It passes the activity cast to
 * ZXingScannerView.ResultHandler, so the activity must implement that interface.
 */
package com.lanvavik.zero.patient.activity;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

final class ScannerResumeRunnable implements Runnable {
  final ScannerActivity activity;

  ScannerResumeRunnable(ScannerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.mScannerView.resumeCameraPreview((ZXingScannerView.ResultHandler) activity.getActivity());
  }
}
