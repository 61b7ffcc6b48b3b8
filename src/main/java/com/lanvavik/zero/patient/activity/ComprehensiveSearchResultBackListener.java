/*
 * Turns a debounced click into a call to ComprehensiveSearchResultActivity.onBack. The clicked
 * view is ignored, so any view this is attached to acts as a back control.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ComprehensiveSearchResultBackListener extends DebouncingOnClickListener {
  final ComprehensiveSearchResultActivity_ViewBinding binding;

  final ComprehensiveSearchResultActivity target;

  ComprehensiveSearchResultBackListener(
      ComprehensiveSearchResultActivity_ViewBinding binding,
      ComprehensiveSearchResultActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Takes no argument, so the same action runs whichever view was tapped.
    target.onBack();
  }
}
