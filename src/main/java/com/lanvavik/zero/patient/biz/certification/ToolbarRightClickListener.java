/*
 * Click listener for the right toolbar button, which triggers submit; the debouncing base class
 * drops quick repeat taps that arrive before it re-enables.
 */
package com.lanvavik.zero.patient.biz.certification;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToolbarRightClickListener extends DebouncingOnClickListener {
  final CertificationActivity_ViewBinding binding;
  final CertificationActivity target;

  ToolbarRightClickListener(CertificationActivity_ViewBinding binding, CertificationActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onClick(p0);
  }
}
