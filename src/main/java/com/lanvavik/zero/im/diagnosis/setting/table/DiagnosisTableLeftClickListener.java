package com.lanvavik.zero.im.diagnosis.setting.table;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced back clicks to onClick, which finishes the activity.
 */
class DiagnosisTableLeftClickListener extends DebouncingOnClickListener {
  final DiagnosisTableListActivity_ViewBinding binding;
  final DiagnosisTableListActivity target;

  DiagnosisTableLeftClickListener(DiagnosisTableListActivity_ViewBinding binding, DiagnosisTableListActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
