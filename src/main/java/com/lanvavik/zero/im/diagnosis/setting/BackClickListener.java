/*
 * Debounced click listener on the toolbar back button; doClick passes the clicked view to the
 * activity's onClick, which matches toolbar_left and calls onBackPressed.
 */
package com.lanvavik.zero.im.diagnosis.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final DiagnosisSettingActivity_ViewBinding binding;
  final DiagnosisSettingActivity target;

  BackClickListener(DiagnosisSettingActivity_ViewBinding binding, DiagnosisSettingActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onClick(p0);
  }
}
