/*
 * Debounced click handler that forwards each accepted click, with the clicked view, to the message
 * activity's shared OnClick method.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageActivityClickListener  extends DebouncingOnClickListener {
  final MessageActivityV2 target;

  final MessageActivityV2_ViewBinding viewBinding;

  MessageActivityClickListener (MessageActivityV2_ViewBinding viewBinding,
      MessageActivityV2 target) {
    this.viewBinding = viewBinding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.OnClick(p0);
  }
}
