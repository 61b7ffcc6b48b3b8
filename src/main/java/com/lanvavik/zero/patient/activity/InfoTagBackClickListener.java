/*
 * Forwards a toolbar back click to InfoTagActivity.onBack; the Butter Knife debouncing base
 * ignores further clicks until it re-enables itself on the main thread.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InfoTagBackClickListener extends DebouncingOnClickListener {
  final InfoTagActivity_ViewBinding binding;
  final InfoTagActivity target;

  InfoTagBackClickListener(InfoTagActivity_ViewBinding binding, InfoTagActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onBack();
  }
}
