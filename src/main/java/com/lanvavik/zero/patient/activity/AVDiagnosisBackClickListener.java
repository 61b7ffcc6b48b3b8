/*
 * Links one view from AVDiagnosisActivity's binding to the activity. It keeps both objects it was
 * built with, but a click reaches only the activity, which receives the same View and decides by
 * its id what the click does.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife debouncing click: repeat clicks before the first is handled are dropped. The view
 * goes to AVDiagnosisActivity.onViewClickListener.
 */
class AVDiagnosisBackClickListener extends DebouncingOnClickListener {
  final AVDiagnosisActivity_ViewBinding binding;
  final AVDiagnosisActivity target;

  AVDiagnosisBackClickListener(AVDiagnosisActivity_ViewBinding binding, AVDiagnosisActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
