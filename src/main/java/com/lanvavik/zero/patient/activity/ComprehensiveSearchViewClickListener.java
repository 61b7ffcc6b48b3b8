/*
 * Passes a debounced click on a bound comprehensive search view to
 * ComprehensiveSearchActivity.onViewClickListener, handing over the clicked view so the activity
 * can branch on which control it was.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ComprehensiveSearchViewClickListener extends DebouncingOnClickListener {
  final ComprehensiveSearchActivity_ViewBinding binding;

  final ComprehensiveSearchActivity target;

  ComprehensiveSearchViewClickListener(ComprehensiveSearchActivity_ViewBinding binding,
      ComprehensiveSearchActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
