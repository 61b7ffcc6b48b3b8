/*
 * Debounced click listener that the binding installs on the reset button. Each accepted tap runs
 * the activity's password validation and, if the checks pass, the change request.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePwdClickListener extends DebouncingOnClickListener {
  final ChangePwdActivity_ViewBinding binding;
  final ChangePwdActivity target;

  ChangePwdClickListener(ChangePwdActivity_ViewBinding binding,
      final ChangePwdActivity target) {
    this.binding = binding;
    this.target = target;
  }
  @Override
  public void doClick(View view) {
    target.onChangePasswordClick();
  }
}
