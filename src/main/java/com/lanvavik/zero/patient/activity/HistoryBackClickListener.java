/*
 * Debounced click listener that forwards a tap to HistoryDataActivity.onBack, holding the binding
 * and activity it was created with.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HistoryBackClickListener extends DebouncingOnClickListener {
  final HistoryDataActivity_ViewBinding binding;

  final HistoryDataActivity target;

  HistoryBackClickListener(HistoryDataActivity_ViewBinding binding, HistoryDataActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onBack();
  }
}
