/*
 * Routes a debounced click on the privacy screen's bound back control to the activity's onBack
 * method.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivacyBackClickListener extends DebouncingOnClickListener {
  final PrivacyActivity_ViewBinding binding;
  final PrivacyActivity target;

  PrivacyBackClickListener(PrivacyActivity_ViewBinding binding, PrivacyActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onBack();
  }
}
