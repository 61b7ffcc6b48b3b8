/*
 * Debounced relay from another scanner screen view into the shared onViewClickListener, which
 * branches on the tapped view.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScannerSpoonActivationClickListener extends DebouncingOnClickListener {
  final ScannerActivity_ViewBinding binding;

  final ScannerActivity target;

  ScannerSpoonActivationClickListener(ScannerActivity_ViewBinding binding, ScannerActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
