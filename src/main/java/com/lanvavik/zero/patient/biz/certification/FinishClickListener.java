/*
 * Click listener for btn_done that forwards to CertificationFinishActivity.onClick; the debouncing
 * base class drops repeated clicks that arrive before it re-enables.
 */
package com.lanvavik.zero.patient.biz.certification;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinishClickListener extends DebouncingOnClickListener {
  final CertificationFinishActivity_ViewBinding binding;
  final CertificationFinishActivity target;

  FinishClickListener(CertificationFinishActivity_ViewBinding binding, CertificationFinishActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onClick();
  }
}
