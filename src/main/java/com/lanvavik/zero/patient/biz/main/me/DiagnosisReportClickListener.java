/*
 * Sends each debounced tap on its view to TabMeFragment.onClick, which receives the view itself.
 */
package com.lanvavik.zero.patient.biz.main.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to the fragment's onClick; taps repeated within the debounce window
 * are dropped.
 */
class DiagnosisReportClickListener extends DebouncingOnClickListener {
  final TabMeFragment_ViewBinding binding;
  final TabMeFragment target;

  DiagnosisReportClickListener(TabMeFragment_ViewBinding binding, TabMeFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // ButterKnife's debounce flag is static, so a tap on any other debounced view in the same
    // window is dropped too.
    this.target.onClick(view);
  }
}
