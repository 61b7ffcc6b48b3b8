/*
 * Debounced click listener on the fast reply row; doClick forwards the view to the activity's
 * onClick, whose layout_fast_reply branch starts the message template screen.
 */
package com.lanvavik.zero.im.diagnosis.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FastReplyClickListener extends DebouncingOnClickListener {
  final DiagnosisSettingActivity_ViewBinding binding;
  final DiagnosisSettingActivity target;

  FastReplyClickListener(DiagnosisSettingActivity_ViewBinding binding, DiagnosisSettingActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onClick(p0);
  }
}
