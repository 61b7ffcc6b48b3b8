/*
 * Debounced click listener for the toolbar back button that calls onBack on the activity; it also
 * keeps the binding that created it.
 */
package com.lanvavik.zero.im.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final IMMessageActivity_ViewBinding binding;
  final IMMessageActivity target;

  BackClickListener(IMMessageActivity_ViewBinding binding, IMMessageActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override public void doClick(View p0) {
    target.onBack();
  }
}
