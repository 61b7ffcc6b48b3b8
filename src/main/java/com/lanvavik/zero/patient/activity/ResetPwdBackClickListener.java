/*
 * Debounced click listener that forwards a tap to ResetPwdActivity.onBackButtonClick; the base
 * class drops repeated taps that come in quick succession.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetPwdBackClickListener extends DebouncingOnClickListener {
  final ResetPwdActivity_ViewBinding binding;

  final ResetPwdActivity target;

  ResetPwdBackClickListener(ResetPwdActivity_ViewBinding binding, ResetPwdActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onBackButtonClick();
  }
}
