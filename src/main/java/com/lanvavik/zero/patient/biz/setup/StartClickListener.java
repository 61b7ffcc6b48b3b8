/*
 * Forwards taps on the start button to SetupWelcomeActivity.onStartClick through ButterKnife's
 * debouncing listener, which ignores rapid repeated clicks.
 */
package com.lanvavik.zero.patient.biz.setup;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartClickListener extends DebouncingOnClickListener {
  final SetupWelcomeActivity_ViewBinding binding;
  final SetupWelcomeActivity target;

  StartClickListener(SetupWelcomeActivity_ViewBinding binding, SetupWelcomeActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onStartClick();
  }
}
