/*
 * Debounced click listener that passes the tapped view to SpoonActivationActivity.onClick, letting
 * one activity method handle each view this listener is attached to.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpoonActivationClickListener extends DebouncingOnClickListener {
  final SpoonActivationActivity_ViewBinding binding;

  final SpoonActivationActivity target;

  SpoonActivationClickListener(SpoonActivationActivity_ViewBinding binding,
      SpoonActivationActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
