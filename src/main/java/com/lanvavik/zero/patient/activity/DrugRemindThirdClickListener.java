/*
 * Another debounced click handler for the drug-reminder screen. Like its siblings, it passes the
 * clicked view to onViewClickListener, which dispatches on that view.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DrugRemindThirdClickListener extends DebouncingOnClickListener {
  private final DrugRemindActivity_ViewBinding binding;

  private final DrugRemindActivity activity;

  DrugRemindThirdClickListener(DrugRemindActivity_ViewBinding binding,
      DrugRemindActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClickListener(view);
  }
}
