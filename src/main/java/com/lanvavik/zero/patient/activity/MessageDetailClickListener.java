/*
 * Debounced click listener that passes the tapped view to MessageDetailActivity.OnClick, so one
 * activity method can serve each view this listener is set on.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageDetailClickListener extends DebouncingOnClickListener {
  final MessageDetailActivity_ViewBinding binding;

  final MessageDetailActivity target;

  MessageDetailClickListener(MessageDetailActivity_ViewBinding binding,
      MessageDetailActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.OnClick(view);
  }
}
