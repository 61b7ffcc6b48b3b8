/*
 * Sends clicks from a view of AVDiagnosisScheduledActivity to the activity, after the debounce has
 * dropped any quick repeats. The buy listener reaches the same onViewClickListener, so that method
 * has to branch on the view id to tell recharge from buy.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler. It passes the clicked view to the activity's onViewClickListener, which
 * can branch on its id.
 */
class AVDiagnosisScheduledRechargeClickListener extends DebouncingOnClickListener {
  final AVDiagnosisScheduledActivity_ViewBinding binding;
  final AVDiagnosisScheduledActivity target;

  AVDiagnosisScheduledRechargeClickListener(AVDiagnosisScheduledActivity_ViewBinding binding, AVDiagnosisScheduledActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
