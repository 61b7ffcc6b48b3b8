/*
 * Click handler that the view binding attaches to the settings text; the debounced click reaches
 * TabMeFragment.onClick, which opens SettingsActivity.
 */
package com.lanvavik.zero.patient.biz.main.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsClickListener extends DebouncingOnClickListener {
  final TabMeFragment_ViewBinding binding;

  final TabMeFragment target;

  SettingsClickListener(TabMeFragment_ViewBinding binding, TabMeFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
