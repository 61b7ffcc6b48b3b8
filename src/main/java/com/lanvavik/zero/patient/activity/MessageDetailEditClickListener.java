/*
 * Forwards debounced clicks from a bound MessageDetailActivity view to OnClick, passing the
 * clicked view.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageDetailEditClickListener extends DebouncingOnClickListener {
  final MessageDetailActivity_ViewBinding binding;
  final MessageDetailActivity target;

  MessageDetailEditClickListener(MessageDetailActivity_ViewBinding binding,
      final MessageDetailActivity target) {
    this.binding = binding;
    this.target = target;
  }
  /**
   * Not called while another debounced click is waiting to be enabled again.
   */
  @Override
  public void doClick(View view) {
    target.OnClick(view);
  }
}
