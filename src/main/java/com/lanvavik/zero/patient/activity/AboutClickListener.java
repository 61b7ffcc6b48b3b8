/*
 * Forwards a debounced click on a bound About screen view to AboutActivity.onViewClickListener,
 * passing the clicked view so the activity can tell which one was tapped.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AboutClickListener extends DebouncingOnClickListener {
  final AboutActivity_ViewBinding binding;

  final AboutActivity target;

  AboutClickListener(AboutActivity_ViewBinding binding, AboutActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
