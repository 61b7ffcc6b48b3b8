/*
 * Debounced click handler on the drug-reminder screen. Rapid repeat taps are dropped, and each
 * accepted tap goes to the activity's onViewClickListener along with the tapped view.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DrugRemindViewClickListener extends DebouncingOnClickListener {
  private final DrugRemindActivity_ViewBinding binding;

  private final DrugRemindActivity activity;

  DrugRemindViewClickListener(DrugRemindActivity_ViewBinding binding, DrugRemindActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClickListener(view);
  }
}
