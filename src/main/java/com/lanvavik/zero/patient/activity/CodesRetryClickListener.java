/*
 * A debounced click listener for CodesActivity that calls onRetryCodeClick.
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CodesRetryClickListener extends DebouncingOnClickListener {
  final CodesActivity target;

  CodesRetryClickListener(CodesActivity_ViewBinding binding, CodesActivity target) {
    this.binding = binding;
    this.target = target;
  }

  final CodesActivity_ViewBinding binding;

  @Override
  public void doClick(View view) {
    target.onRetryCodeClick(
    );
  }
}
