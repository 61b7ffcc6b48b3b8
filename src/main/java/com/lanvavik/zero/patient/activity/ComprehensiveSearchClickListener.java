/*
 * Connects a debounced click to ComprehensiveSearchActivity.onViewClickListener. The view is
 * passed unchanged, so the activity's single handler picks the action by the clicked view.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ComprehensiveSearchClickListener extends DebouncingOnClickListener {
  final ComprehensiveSearchActivity_ViewBinding binding;

  /**
   * Receives every click this listener handles; the reference lasts as long as the listener does.
   */
  final ComprehensiveSearchActivity target;

  ComprehensiveSearchClickListener(ComprehensiveSearchActivity_ViewBinding binding,
                                   ComprehensiveSearchActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
