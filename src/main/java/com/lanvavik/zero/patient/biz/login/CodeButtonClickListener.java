/*
 * Relays a debounced click from the view it is attached to into LoginActivityV2.onClick, which
 * decides the action from the view it receives.
 */
package com.lanvavik.zero.patient.biz.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CodeButtonClickListener extends DebouncingOnClickListener {
  final LoginActivityV2_ViewBinding binding;
  final LoginActivityV2 target;

  CodeButtonClickListener(LoginActivityV2_ViewBinding binding, LoginActivityV2 target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
