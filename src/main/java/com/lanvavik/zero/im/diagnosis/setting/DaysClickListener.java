/*
 * Debounced click listener on the days text; doClick hands the view to the activity's onClick,
 * which opens the day picker for a result with the current time limit.
 */
package com.lanvavik.zero.im.diagnosis.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DaysClickListener extends DebouncingOnClickListener {
  final DiagnosisSettingActivity_ViewBinding binding;
  final DiagnosisSettingActivity target;

  DaysClickListener(DiagnosisSettingActivity_ViewBinding binding, DiagnosisSettingActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onClick(p0);
  }
}
