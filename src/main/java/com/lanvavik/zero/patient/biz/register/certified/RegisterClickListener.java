/*
 * Forwards clicks on the register button to CertifiedActivity.onRegisterButtonClick, holding the
 * binding and target.
 */
package com.lanvavik.zero.patient.biz.register.certified;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterClickListener extends DebouncingOnClickListener {
  final /* synthetic */ CertifiedActivity_ViewBinding this$0;final /* synthetic */ CertifiedActivity val$target;

  RegisterClickListener(CertifiedActivity_ViewBinding this$0, CertifiedActivity val$target) {
    this.this$0 = this$0;
    this.val$target = val$target;
  }

  @Override
  public void doClick(View p0) {
    // Debouncing filters rapid repeat taps, so quick double taps do not submit sign-up twice.
    val$target.onRegisterButtonClick();
  }
}
