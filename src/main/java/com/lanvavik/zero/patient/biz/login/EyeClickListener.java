/*
 * Hands a debounced click on its view to LoginActivityV2.onClick, which uses the received view to
 * decide what the click does.
 */
package com.lanvavik.zero.patient.biz.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EyeClickListener extends DebouncingOnClickListener {
  final LoginActivityV2_ViewBinding binding;
  final LoginActivityV2 target;

  EyeClickListener(LoginActivityV2_ViewBinding binding, LoginActivityV2 target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
