/*
 * Debounced click handler that passes each accepted click and its view to the message activity's
 * OnClick, where the view decides the action.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageActivityClickListener2  extends DebouncingOnClickListener {
  final MessageActivityV2 target;

  final MessageActivityV2_ViewBinding viewBinding;

  MessageActivityClickListener2 (MessageActivityV2_ViewBinding viewBinding,
      MessageActivityV2 target) {
    this.viewBinding = viewBinding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.OnClick(p0);
  }
}
