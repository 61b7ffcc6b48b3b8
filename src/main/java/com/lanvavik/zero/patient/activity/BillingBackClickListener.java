/*
 * Click listener that forwards a tap to BillingActivity.onBackpressClick; as a
 * DebouncingOnClickListener it drops rapid repeated taps.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BillingBackClickListener extends DebouncingOnClickListener {
  final BillingActivity_ViewBinding binding;

  final BillingActivity target;

  BillingBackClickListener(BillingActivity_ViewBinding binding, BillingActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onBackpressClick();
  }
}
