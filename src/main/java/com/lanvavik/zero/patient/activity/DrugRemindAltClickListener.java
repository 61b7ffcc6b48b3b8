/*
 * Debounced click handler for a bound view on the drug-reminder screen. It forwards the click to
 * the activity's shared onViewClickListener, which receives the clicked view so it can tell which
 * control fired.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DrugRemindAltClickListener extends DebouncingOnClickListener {
  private final DrugRemindActivity_ViewBinding binding;

  private final DrugRemindActivity activity;

  DrugRemindAltClickListener(DrugRemindActivity_ViewBinding binding, DrugRemindActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClickListener(view);
  }
}
