/*
 * Debounced click listener on the questionnaire name text; doClick forwards the view to the
 * activity's onClick, which opens the questionnaire list for a result.
 */
package com.lanvavik.zero.im.diagnosis.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TableNameClickListener extends DebouncingOnClickListener {
  final DiagnosisSettingActivity_ViewBinding binding;
  final DiagnosisSettingActivity target;

  TableNameClickListener(DiagnosisSettingActivity_ViewBinding binding, DiagnosisSettingActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onClick(p0);
  }
}
