/*
 * Forwards clicks on the get-code text to CertifiedActivity.onObtainCodeClick, holding the binding
 * and target.
 */
package com.lanvavik.zero.patient.biz.register.certified;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ObtainCodeClickListener extends DebouncingOnClickListener {
  final /* synthetic */ CertifiedActivity_ViewBinding this$0;final /* synthetic */ CertifiedActivity val$target;

  ObtainCodeClickListener(CertifiedActivity_ViewBinding this$0, CertifiedActivity val$target) {
    this.this$0 = this$0;
    this.val$target = val$target;
  }

  @Override
  public void doClick(View p0) {
    // Debouncing filters rapid repeat taps, so quick double taps do not fire two code requests.
    val$target.onObtainCodeClick();
  }
}
