/*
 * Relays accepted taps to ScannerActivity.onViewClickListener. That handler is shared with the
 * scanner's other bound view and must switch on the view it receives.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener for the scanner screen's flash view (tv_flash). The clicked view goes to
 * onViewClickListener.
 */
final class ScannerFlashClickListener extends DebouncingOnClickListener {
  final ScannerActivity_ViewBinding binding;

  final ScannerActivity target;

  ScannerFlashClickListener(ScannerActivity_ViewBinding binding, ScannerActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
