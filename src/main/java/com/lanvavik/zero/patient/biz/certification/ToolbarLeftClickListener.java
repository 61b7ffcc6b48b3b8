/*
 * Click listener for the left toolbar button; it passes the clicked view on so the activity's
 * onClick can tell which button fired.
 */
package com.lanvavik.zero.patient.biz.certification;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToolbarLeftClickListener extends DebouncingOnClickListener {
  final CertificationActivity_ViewBinding binding;
  final CertificationActivity target;

  ToolbarLeftClickListener(CertificationActivity_ViewBinding binding, CertificationActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onClick(p0);
  }
}
