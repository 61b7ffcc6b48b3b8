/*
 * Forwards clicks on the privacy link to CertifiedActivity.viewPrivacy, holding the binding and
 * target.
 */
package com.lanvavik.zero.patient.biz.register.certified;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivacyClickListener extends DebouncingOnClickListener {
  final /* synthetic */ CertifiedActivity_ViewBinding this$0;final /* synthetic */ CertifiedActivity val$target;

  PrivacyClickListener(CertifiedActivity_ViewBinding this$0, CertifiedActivity val$target) {
    this.this$0 = this$0;
    this.val$target = val$target;
  }

  @Override
  public void doClick(View p0) {
    // The clicked view is passed so viewPrivacy can tell which link was tapped.
    val$target.viewPrivacy(p0);
  }
}
