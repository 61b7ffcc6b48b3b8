/*
 * Debounced click listener that forwards clicks to CitySelectorActivity.onViewClickListener, the
 * same handler the back listener uses, so the activity must tell views apart.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CitySelectorClickListener extends DebouncingOnClickListener {
  final CitySelectorActivity_ViewBinding binding;

  final CitySelectorActivity target;

  CitySelectorClickListener (CitySelectorActivity_ViewBinding binding, CitySelectorActivity target) {
    this.binding = binding;
    this.target = target;
  }

      @Override
      public void doClick(View view) {
        target.onViewClickListener(view);
      }
}
