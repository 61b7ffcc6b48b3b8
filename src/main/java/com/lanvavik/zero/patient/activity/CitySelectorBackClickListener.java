/*
 * Debounced click listener for the city selector's back control that forwards the clicked view to
 * CitySelectorActivity.onViewClickListener.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CitySelectorBackClickListener extends DebouncingOnClickListener {
  final CitySelectorActivity_ViewBinding binding;

  final CitySelectorActivity target;

  CitySelectorBackClickListener (CitySelectorActivity_ViewBinding binding, CitySelectorActivity target) {
    this.binding = binding;
    this.target = target;
  }

      /**
       * The debouncing base class calls this in place of onClick.
       */
      @Override
      public void doClick(View view) {
        target.onViewClickListener(view);
      }
}
