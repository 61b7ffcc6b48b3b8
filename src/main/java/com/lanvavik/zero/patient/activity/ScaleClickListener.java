/*
 * A debounced click listener that hands the clicked view to ScaleActivity.onViewClickListener. The
 * binding object is stored beside the target.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScaleClickListener extends DebouncingOnClickListener {
  final ScaleActivity target;

  ScaleClickListener(ScaleActivity_ViewBinding binding, ScaleActivity target) {
    this.binding = binding;
    this.target = target;
  }

  final ScaleActivity_ViewBinding binding;

  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
