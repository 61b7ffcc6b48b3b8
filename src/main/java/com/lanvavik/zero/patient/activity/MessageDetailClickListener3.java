package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageDetailClickListener3 extends DebouncingOnClickListener {
  final MessageDetailActivity_ViewBinding binding;
  final MessageDetailActivity target;

  MessageDetailClickListener3(MessageDetailActivity_ViewBinding binding,
      final MessageDetailActivity target) {
    this.binding = binding;
    this.target = target;
  }
  @Override
  public void doClick(View view) {
    target.OnClick(view);
  }
}
