/*
 * Sends a debounced click from a bound About screen view to AboutActivity.onViewClickListener with
 * that view, so the activity decides what the tap means.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AboutViewClickListener extends DebouncingOnClickListener {
  final AboutActivity_ViewBinding binding;

  final AboutActivity target;

  AboutViewClickListener(AboutActivity_ViewBinding binding, AboutActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
