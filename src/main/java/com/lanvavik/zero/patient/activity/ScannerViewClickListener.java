/*
 * Forwards a debounced click on a bound scanner screen view to
 * ScannerActivity.onViewClickListener, passing the view so the activity can tell which control was
 * tapped.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ScannerViewClickListener extends DebouncingOnClickListener {
  final ScannerActivity_ViewBinding binding;

  final ScannerActivity target;

  ScannerViewClickListener(ScannerActivity_ViewBinding binding, ScannerActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
