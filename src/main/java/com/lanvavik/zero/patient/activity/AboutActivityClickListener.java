/*
 * Forwards a debounced click on whatever view it is attached to into
 * AboutActivity.onViewClickListener.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutActivityClickListener extends DebouncingOnClickListener {
  final AboutActivity_ViewBinding binding;

  final AboutActivity target;

  AboutActivityClickListener(AboutActivity_ViewBinding binding, AboutActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed unchanged, so the activity can branch on which control fired.
    target.onViewClickListener(view);
  }
}
